/*
 * Shares a link card to QQ. setUrl adds a zzfrom=QQ query parameter to the URL before passing it
 * to the base setUrl. performShare resolves an optional thumbnail on an IO coroutine. It then
 * builds a bundle with the title, the target URL, an optional summary and image, and the app name,
 * and passes it to QQShareProxy. Unlike the image channels, a missing thumbnail does not stop the
 * share.
 */
package com.ralsavex.module.share.platform.qq.channel

import android.app.Activity
import android.os.Bundle
import com.meituan.robust.PatchProxy
import com.ralsavex.module.share.IShareCallback
import com.ralsavex.module.share.ShareException
import com.ralsavex.module.share.notifyErrorInMainThread
import com.ralsavex.video.init.ShortVideoConfig
import app.share.builder.LinkShare
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import share.qq.QQSdkManager
import share.qq.QQShareProxy
import share.qq.channel2.AbstractQqShareLinkChannel
import app.image.util2.UrlQueryUtils

class QQLinkChannel : AbstractQqShareLinkChannel() {
    override fun performShare(activity: Activity, callback: IShareCallback) {
        if (PatchProxy.proxy(arrayOf(activity, callback), this,
                        changeQuickRedirect, false, 72795, arrayOf(Activity::class.java, IShareCallback::class.java),
                        Void.TYPE).isSupported) return
        ShortVideoConfig.launch(GlobalScope, Dispatchers.IO, block = {

            val imageFile = try {
                // Only an exception thrown while resolving the image stops the share; a null or
                // missing file just leaves out the imageUrl entry.
                image?.resolveFile(activity.applicationContext)
            } catch (t: Throwable) {
                callback.notifyErrorInMainThread(ShareException(t))
                return@launch
            }

            val params = Bundle().apply {
                putInt("req_type", 1)
                putString("title", title)
                putString("targetUrl", url)
                // A null or empty description is left out instead of being sent as an empty
                // summary.
                if (!desc.isNullOrEmpty()) {
                    putString("summary", desc)
                }
                if (imageFile != null && imageFile.exists()) {
                    putString("imageUrl", imageFile.absolutePath)
                }
                putString("appName", QQSdkManager.getAppName(activity.applicationContext))
            }

            val instance = QQShareProxy.Companion
            instance.share(activity, false, params, callback)
        })
    }

    // Tags the link with its share source before storing it
    override fun setUrl(url: String?, wrappers: Boolean): LinkShare {
        // The boolean goes to the patch proxy as a byte, 1 for true and 0 for false. When a patch
        // reports support, its LinkShare is returned in place of the tagged-URL path.
        val result = PatchProxy.proxy(arrayOf<Any?>(url, if (wrappers) 1.toByte() else 0.toByte()), this, changeQuickRedirect,
                false, 72794, arrayOf(String::class.java, Boolean::class.javaPrimitiveType),
                LinkShare::class.java)
        if (result.isSupported) return result.result as LinkShare
        val finalUrl = UrlQueryUtils.appendQueryParams(url, mapOf("zzfrom" to "QQ"))
        return super.setUrl(finalUrl, wrappers)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
}
