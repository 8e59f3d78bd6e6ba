/*
 * Shares one local image to QZone. An IO coroutine resolves the inherited image into a file, and
 * any exception or missing file is reported to the callback on the main thread. The path of an
 * existing file goes to QQShareProxy in a bundle. Unlike the QQ image share, it uses a different
 * request type and passes true instead of false as the proxy's second argument.
 */
package com.ralsavex.module.share.platform.qq.channel

import android.app.Activity
import android.os.Bundle
import com.meituan.robust.PatchProxy
import com.ralsavex.module.share.IShareCallback
import com.ralsavex.module.share.ShareException
import com.ralsavex.module.share.notifyErrorInMainThread
import com.ralsavex.video.init.ShortVideoConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import share.qq.QQShareProxy
import share.qq.channel2.AbstractQqShareChannel

class QQZoneImageChannel : AbstractQqShareChannel() {
    override fun performShare(activity: Activity, callback: IShareCallback) {
        // When a patch set in changeQuickRedirect reports that it handled this call, the method
        // returns without sharing.
        if (PatchProxy.proxy(arrayOf(activity, callback), this, changeQuickRedirect, false, 72804, arrayOf(Activity::class.java, IShareCallback::class.java), Void.TYPE).isSupported) return
        ShortVideoConfig.launch(GlobalScope, Dispatchers.IO, block = {
            val imageFile = try {
                image?.resolveFile(activity.applicationContext)
            } catch (t: Throwable) {
                callback.notifyErrorInMainThread(ShareException(t))
                return@launch
            }

            if (imageFile == null || !imageFile.exists()) {
                callback.notifyErrorInMainThread(ShareException("图片不存在"))
                return@launch
            }

            val params = Bundle().apply {
                // QZone takes the local image paths as a list
                putInt("req_type", 3)
                putStringArrayList("imageUrl", arrayListOf(imageFile.absolutePath))
            }

            val instance = QQShareProxy.Companion
            instance.share(activity, true, params, callback)
        })
    }


    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
}
