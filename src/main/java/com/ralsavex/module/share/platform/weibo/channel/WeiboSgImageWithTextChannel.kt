/*
 * Shares an image with optional text to Weibo, with a SuperGroupObject filled from tag. canShare
 * defers to WeiboShareChecker. performShare moves to an IO coroutine, loads the image, builds a
 * WeiboMultiMessage from text, image and that SuperGroupObject, and hands it to
 * WeiboShareTask.share. Both methods first offer the call to PatchProxy through
 * changeQuickRedirect and skip their own body when it reports the call as supported.
 */
package com.ralsavex.module.share.platform.weibo.channel

import android.app.Activity
import app.share.builder.TextImageShare
import app.share.weibo.WeiboShareTask
import app.share.weibo2.WeiboShareChecker
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.sina.weibo.sdk.api.SuperGroupObject
import com.sina.weibo.sdk.api.TextObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.ralsavex.module.share.IShareCallback
import com.ralsavex.module.share.ShareException
import com.ralsavex.module.share.notifyErrorInMainThread
import com.ralsavex.video.init.ShortVideoConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope

class WeiboSgImageWithTextChannel : TextImageShare() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * 检查分享是否可以执行
     */
    override fun canShare(activity: Activity, callback: IShareCallback): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(activity, callback), this, changeQuickRedirect, false, 73009, arrayOf(Activity::class.java, IShareCallback::class.java), Boolean::class.java)
        if (result.isSupported) {
            return (result.result as Boolean)
        }
        return WeiboShareChecker.isShareReady(activity, callback)
    }

    /**
     * 分享实现方法
     */
    override fun performShare(activity: Activity, callback: IShareCallback) {
        if (PatchProxy.proxy(arrayOf<Any>(activity, callback), this, changeQuickRedirect, false, 73010, arrayOf(Activity::class.java, IShareCallback::class.java), Void.TYPE).isSupported) {
            return
        }
        // Only the application context goes to the image loader running in the background; the
        // activity itself is still passed to WeiboShareTask.share at the end.
        val appContext = activity.applicationContext
        ShortVideoConfig.launchCoroutine(GlobalScope, Dispatchers.IO, null, shareLogic@{
            //同步下载图片，上限 1 MB
            val imageObject = try {
                WeiboSgImageChannel.buildImageObject(appContext, image, 1048576)
            } catch (e: Throwable) {
                // Any Throwable from loading, errors included, is reported to the callback on the
                // main thread and ends the coroutine without sharing.
                notifyErrorInMainThread(callback, ShareException(e))
                return@shareLogic
            }
            val shareText = text
            // A missing image is allowed only when there is text. With a null image and text "hi",
            // the text is shared alone. With a null image and null or empty text, the share fails
            // with the image-load error.
            if (imageObject == null && (shareText.isNullOrEmpty())) {
                notifyErrorInMainThread(callback, ShareException("图片加载失败"))
                return@shareLogic
            }

            val message = WeiboMultiMessage()
            val sgObject = SuperGroupObject()
            sgObject.sgExtParam = tag
            if (!text.isNullOrEmpty()) {
                message.textObject = TextObject().apply {
                    // The qualified name is needed because inside apply the bare name text
                    // resolves to the TextObject's own property.
                    text = this@WeiboSgImageWithTextChannel.text
                }
            }
            message.multiImageObject = imageObject
            message.superGroupObject = sgObject
            WeiboShareTask.share(activity, message, callback)
        }, 2, null)
    }

}
