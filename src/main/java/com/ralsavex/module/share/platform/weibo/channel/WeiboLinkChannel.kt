/*
 * Shares a link to Weibo as one text post with images. setUrl adds a zzfrom=Weibo query parameter
 * before the base class stores the URL. performShare later reads the stored title, desc, url,
 * forceBrowser and image, builds the message off the calling thread, and passes it with the
 * callback to WeiboShareTask.
 */
package com.ralsavex.module.share.platform.weibo.channel

import android.app.Activity
import app.share.builder.LinkShare
import app.share.media.ShortUrlHelper
import app.share.weibo.WeiboShareTask
import app.share.weibo2.WeiboShareChecker
import app.image.util2.UrlQueryUtils
import com.sina.weibo.sdk.api.TextObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.ralsavex.module.share.IShareCallback
import com.ralsavex.module.share.ShareException
import com.ralsavex.module.share.notifyErrorInMainThread
import com.ralsavex.video.init.ShortVideoConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope

class WeiboLinkChannel : LinkShare() {
    override fun performShare(activity: Activity, callback: IShareCallback) {
        val applicationContext = activity.applicationContext
        // The work runs through ShortVideoConfig.launch on Dispatchers.IO. The labelled return
        // lets a failure leave the block early once it has been reported to the callback.
        ShortVideoConfig.launch(GlobalScope, Dispatchers.IO, null, doShareLogic@{
            val builder = StringBuilder()
            if (!title.isNullOrEmpty()) {
                builder.append(title)
            }
            if (!desc.isNullOrEmpty()) {
                if (builder.isNotEmpty()) {
                    builder.append(" ")
                }
                builder.append(desc)
            }
            // The text joins the non-empty parts with single spaces and ends with the URL. For
            // example, title "A", desc "B" and url "u" give "A B u", and with no title or desc the
            // text is just "u".
            if (builder.isNotEmpty()) {
                builder.append(" ")
            }
            if (forceBrowser) {
                // With forceBrowser set, the URL goes through ShortUrlHelper.toTinyUrl instead of
                // being added as it is, and url must be non-null here.
                builder.append(ShortUrlHelper.toTinyUrl(url!!, false))
            } else {
                builder.append(url)
            }

            // Any Throwable from building the image list is reported to the callback on the main
            // thread, and the share stops.
            val imageObject = try {
                WeiboImageChannel.buildImageObject(applicationContext, image, 1024 * 1024)
            } catch (e: Throwable) {
                notifyErrorInMainThread(callback, ShareException(e))
                return@doShareLogic
            }

            val weiboMultiMessage = WeiboMultiMessage()
            val textObject = TextObject()
            textObject.text = builder.toString()
            weiboMultiMessage.textObject = textObject
            weiboMultiMessage.multiImageObject = imageObject
            WeiboShareTask.share(activity, weiboMultiMessage, callback)
        }, 2, null)
    }

    override fun canShare(activity: Activity, callback: IShareCallback): Boolean {
        return WeiboShareChecker.isShareReady(activity, callback)
    }

    override fun setUrl(url: String?, forceBrowser: Boolean): LinkShare {
        val url1 = UrlQueryUtils.appendQueryParams(url, mapOf("zzfrom" to "Weibo"))
        return super.setUrl(url1, forceBrowser)
    }
}
