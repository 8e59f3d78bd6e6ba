/*
 * Shares a link to Weibo as a text message with an optional image and a SuperGroupObject filled
 * from extra. setUrl adds a zzfrom=Weibo query parameter before passing the url to LinkShare.
 * performShare runs on an IO coroutine: it builds the text from title, desc and url, loads the
 * image, and passes the assembled WeiboMultiMessage to WeiboShareTask.share. Each overridden
 * method first offers the call to PatchProxy through changeQuickRedirect.
 */
package com.ralsavex.module.share.platform.weibo.channel

import android.app.Activity
import app.share.builder.LinkShare
import app.share.weibo.WeiboShareTask
import app.share.weibo2.WeiboShareChecker
import app.share.media.ShortUrlHelper
import app.image.util2.UrlQueryUtils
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

class WeiboSgLinkChannel : LinkShare() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * 检查分享是否可以执行
     */
    override fun canShare(activity: Activity, callback: IShareCallback): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(activity, callback), this, changeQuickRedirect, false, 73019, arrayOf(Activity::class.java, IShareCallback::class.java), Boolean::class.java)
        if (result.isSupported) {
            return (result.result as Boolean)
        }
        return WeiboShareChecker.isShareReady(activity, callback)
    }

    /**
     * 分享实现方法
     */
    override fun performShare(activity: Activity, callback: IShareCallback) {
        if (PatchProxy.proxy(arrayOf<Any>(activity, callback), this, changeQuickRedirect, false, 73020, arrayOf(Activity::class.java, IShareCallback::class.java), Void.TYPE).isSupported) {
            return
        }
        val appContext = activity.applicationContext
        ShortVideoConfig.launchCoroutine(GlobalScope, Dispatchers.IO, null, shareLogic@{
            // Pieces are joined with single spaces and the link always comes last. Title "A", desc
            // "B" and url "u" give "A B u". Title "A" alone gives "A u". With no title or desc,
            // the text is just the link.
            val text = StringBuilder()
            if (!title.isNullOrEmpty()) {
                text.append(title)
            }
            if (!desc.isNullOrEmpty()) {
                if (text.isNotEmpty()) {
                    text.append(" ")
                }
                text.append(desc)
            }
            if (text.isNotEmpty()) {
                text.append(" ")
            }
            // With forceBrowser, the url is replaced by the result of ShortUrlHelper.toTinyUrl;
            // otherwise it is appended as given.
            if (forceBrowser) {
                text.append(ShortUrlHelper.toTinyUrl(url!!, false))
            } else {
                text.append(url)
            }
            //同步下载图片，上限 1 MB
            val imageObject = try {
                WeiboImageChannel.buildImageObject(appContext, image, 1048576)
            } catch (e: Throwable) {
                // Image-load failures abort the share with an error on the main thread. A null
                // image result is not treated as an error here, and the message is sent with the
                // text object alone.
                notifyErrorInMainThread(callback, ShareException(e))
                return@shareLogic
            }

            val message = WeiboMultiMessage()
            val sgObject = SuperGroupObject()
            sgObject.sgExtParam = extra

            val textObject = TextObject()
            textObject.text = text.toString()
            message.textObject = textObject
            message.multiImageObject = imageObject

            message.superGroupObject = sgObject
            WeiboShareTask.share(activity, message, callback)
        }, 2, null)
    }

    override fun setUrl(url: String?, isFromShortUrl: Boolean): LinkShare {
        // The boolean is passed to PatchProxy as a byte, 1 for true and 0 for false.
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(url, (if (isFromShortUrl) 1 else 0).toByte()), this, changeQuickRedirect, false, 73018, arrayOf(String::class.java, Boolean::class.java), LinkShare::class.java)
        if (result.isSupported) {
            return (result.result as LinkShare)
        }
        // The url is tagged with zzfrom=Weibo before it reaches super.setUrl, and whatever
        // super.setUrl returns is returned from this method.
        val addParams = UrlQueryUtils.appendQueryParams(url, mapOf("zzfrom" to "Weibo"))
        return super.setUrl(addParams, isFromShortUrl)
    }
}
