/*
 * Shares a web page link to WeChat. performShare compresses the optional image into thumbnail
 * bytes on an IO coroutine and builds a WXWebpageObject message with url, title and description.
 * It passes that message to WeChatMessageShare under the creator's scene. setUrl adds a zzfrom
 * query value before the url is stored.
 */
package com.ralsavex.module.share.platform.wechat.channel

import android.app.Activity
import app.share.builder.LinkShare
import app.share.wechat.WeChatMessageShare
import share.wechat.send.WeChatShareChecker
import app.image.util2.UrlQueryUtils
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.ralsavex.module.share.IShareCallback
import com.ralsavex.module.share.ShareException
import com.ralsavex.module.share.notifyErrorInMainThread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WeChatLinkChannel : LinkShare() {

    override fun canShare(activity: Activity, callback: IShareCallback): Boolean {
        return WeChatShareChecker.checkAvailable(activity, callback)
    }

    override fun performShare(activity: Activity, callback: IShareCallback) {
        GlobalScope.launch(Dispatchers.IO) {
            // A compression failure is reported on the main thread and stops the share. With no
            // image, thumbData is null and the message is sent without a thumbnail.
            val thumbData = try {
                this@WeChatLinkChannel.image?.compressImage(activity.applicationContext, 150, 32 * 1024)
            } catch (e: Throwable) {
                callback.notifyErrorInMainThread(ShareException(e))
                return@launch
            }
            WXMediaMessage().apply {
                mediaObject = WXWebpageObject().apply {
                    webpageUrl = this@WeChatLinkChannel.url
                }
                title = this@WeChatLinkChannel.title
                description = this@WeChatLinkChannel.desc
                this.thumbData = thumbData
            }.run {
                WeChatMessageShare.share(
                    activity = activity,
                    shareScene = this@WeChatLinkChannel.creator.scene,
                    shareTransactionPrefix = "webpage",
                    message = this,
                    callback = callback
                )
            }
        }
    }

    override fun setUrl(url: String?, shortUrl: Boolean): LinkShare {
        // The scene is read at the moment setUrl runs, so creator must already hold it. For
        // example, weixin-timeline appends zzfrom=WXTimeline to the url.
        val scene = creator.scene
        // tags the shared link with the WeChat target it was sent to
        val from = when (scene) {
            "weixin-session" -> "WXSession"
            "weixin-timeline" -> "WXTimeline"
            else -> null
        }
        // Any other scene passes an empty zzfrom value.
        return super.setUrl(UrlQueryUtils.appendQueryParams(url, mapOf("zzfrom" to from.orEmpty())), shortUrl)
    }

}
