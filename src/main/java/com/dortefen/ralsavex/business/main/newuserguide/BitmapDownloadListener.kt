/*
 * Turns UIImageUtils download callbacks into a coroutine result: the suspended caller receives the
 * bitmap, or null on failure.
 */
package com.dortefen.ralsavex.business.main.newuserguide

import android.graphics.Bitmap
import com.ralsavex.uilib.util.UIImageUtils
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 图片下载完成监听器：将 [UIImageUtils] 的回调转交给挂起的协程，
 * 用于 `suspendCancellableCoroutine` 中接收下载的 Bitmap，失败时恢复为 null。
 */
internal class BitmapDownloadListener(
    private val cont: CancellableContinuation<Bitmap?>,
) : UIImageUtils.IProxyListener<Bitmap> {
    /**
     * The isActive check avoids resuming a cancelled or already-resumed continuation, and the
     * exception is dropped.
     */
    override fun onRespFailed(e: java.lang.Exception?) {
        if (cont.isActive) cont.resume(null)
    }

    override fun onRespSuccess(bitmap: Bitmap?) {
        if (cont.isActive) cont.resume(bitmap)
    }
}
