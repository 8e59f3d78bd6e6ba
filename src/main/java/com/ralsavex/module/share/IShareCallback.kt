package com.ralsavex.module.share

import android.os.Handler
import android.os.Looper

/**
 * 分享结果回调: exactly one of the three is called for a share.
 */
interface IShareCallback {

    /** 分享成功 */
    fun onSuccess()

    /** 用户取消分享 */
    fun onCancel()

    /** 分享失败 */
    fun onError(exception: ShareException)
}

/**
 * Delivers [exception] to this callback's onError on the main thread: at once when already there,
 * else posted to the main looper. A null callback is ignored.
 */
fun IShareCallback?.notifyErrorInMainThread(exception: ShareException) {
    val callback = this ?: return
    if (Looper.myLooper() == Looper.getMainLooper()) {
        callback.onError(exception)
    } else {
        Handler(Looper.getMainLooper()).post { callback.onError(exception) }
    }
}
