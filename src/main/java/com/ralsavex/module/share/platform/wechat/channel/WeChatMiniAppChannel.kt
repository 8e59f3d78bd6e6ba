/*
 * Shares a WeChat mini program card. Callers set the public fields first, and validate requires
 * userName and path. performShare then builds the thumbnail on the IO dispatcher before sending.
 * To do this it installs a ThumbnailDownloader into imageSource and compresses the image with
 * limits chosen from the client's reported API level. It fills a WXMiniProgramObject, using
 * defaults for unset fields, and passes the message to WeChatMessageShare with the creator's
 * scene. Failures while building the thumbnail reach the callback through notifyErrorInMainThread,
 * and the share stops there.
 */
package com.ralsavex.module.share.platform.wechat.channel

import android.app.Activity
import app.share.builder.ShareChannel
import app.share.wechat.WeChatMessageShare
import share.wechat.send.WeChatShareChecker
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.ralsavex.module.share.IShareCallback
import com.ralsavex.module.share.ShareException
import com.ralsavex.module.share.notifyErrorInMainThread
import com.ralsavex.module.share.platform.wechat.WeChatShare
import com.ralsavex.module.share.source.ShareImageSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WeChatMiniAppChannel : ShareChannel() {

    var imageSource: ShareImageSource? = null

    var userName: String? = null

    var webpageUrl: String? = null

    var path: String? = null

    var title: String? = null

    var description: String? = null

    var miniProgramType: Int? = null

    var withShareTicket: Boolean? = null

    var disableForward: Boolean? = null

    override fun canShare(activity: Activity, callback: IShareCallback): Boolean {
        return WeChatShareChecker.checkAvailable(activity, callback)
    }

    override fun performShare(activity: Activity, callback: IShareCallback) {
        // Clients at or above this API level get the larger thumbnail
        val useBigImageSize = (WeChatShare.api?.wxAppSupportAPI ?: -1) >= 620756998
        GlobalScope.launch(Dispatchers.IO) {
            // Any exception thrown while downloading or compressing is reported to the callback,
            // and the coroutine returns without sharing.
            val thumbData = runCatching {
                imageSource?.run {
                    // This replaces any downloader imageSource already had, so every download
                    // inside compressImage goes through the thumbnail URL rewrite.
                    downloader = ThumbnailDownloader(channel = this@WeChatMiniAppChannel)
                    // The arguments are 300 and 128 * 1024 = 131072 when the larger size applies,
                    // otherwise 150 and 32 * 1024 = 32768.
                    compressImage(
                        activity.applicationContext,
                        if (useBigImageSize) 300 else 150,
                        if (useBigImageSize) 128 * 1024 else 32 * 1024
                    )
                }
            }.getOrElse { error ->
                callback.notifyErrorInMainThread(ShareException(error))
                return@launch
            }
            // The value is null when imageSource is null or compressImage returns null, and both
            // cases end the share with an error.
            if (thumbData == null) {
                callback.notifyErrorInMainThread(ShareException("缩略图生成失败"))
                return@launch
            }
            val miniProgramObject = WXMiniProgramObject().let { obj ->
                obj.userName = userName
                obj.webpageUrl = webpageUrl
                obj.path = path
                // The release type is used when miniProgramType is unset.
                obj.miniprogramType = miniProgramType ?: WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
                // A share ticket is requested unless withShareTicket is explicitly false.
                obj.withShareTicket = withShareTicket ?: true
                // Forwarding is disabled only when disableForward is exactly true, so null counts
                // as allowed.
                obj.disableforward = if (disableForward == true) 1 else 0
                obj
            }
            val message = WXMediaMessage(miniProgramObject)
            message.title = title
            message.description = description
            message.thumbData = thumbData
            // The scene comes from the creator inherited from ShareChannel.
            val scene = creator.scene
            WeChatMessageShare.share(
                activity,
                scene,
                "miniApp",
                message,
                callback
            )
        }
    }

    /**
     * Reports the first missing field directly through callback.onError, not on the main thread.
     * userName is checked before path, and the other fields are not checked.
     */
    override fun validate(callback: IShareCallback): Boolean {
        when {
            userName.isNullOrEmpty() -> {
                callback.onError(ShareException("小程序Id不能为空"))
                return false
            }

            path.isNullOrEmpty() -> {
                callback.onError(ShareException("小程序路径不能为空"))
                return false
            }

            else -> return true
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
}
