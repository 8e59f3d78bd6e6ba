/*
 * Shares an image to WeChat. After the availability check, performShare resolves the image to a
 * file on an IO coroutine. It then builds a WXImageObject whose path is either a content uri or a
 * plain file path, chosen by the installed WeChat API level. The message goes to
 * WeChatMessageShare under the creator's scene. Failures, including a missing image, reach the
 * callback on the main thread.
 */
package com.ralsavex.module.share.platform.wechat.channel

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import app.share.builder.ImageShare
import app.share.wechat.WeChatMessageShare
import share.wechat.send.WeChatShareChecker
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.ralsavex.module.share.IShareCallback
import com.ralsavex.module.share.ShareException
import com.ralsavex.module.share.notifyErrorInMainThread
import com.ralsavex.module.share.platform.wechat.WeChatShare
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WeChatImageChannel : ImageShare() {

    override fun canShare(activity: Activity, callback: IShareCallback): Boolean {
        return WeChatShareChecker.checkAvailable(activity, callback)
    }

    override fun performShare(activity: Activity, callback: IShareCallback) {
        val applicationContext = activity.applicationContext
        // The work runs in GlobalScope, so leaving the activity does not cancel it; the activity
        // is still handed to the share call at the end.
        GlobalScope.launch(Dispatchers.IO) {
            // An exception from resolveFile is reported and ends the coroutine. With no image the
            // file is null, so the missing-image error below is sent instead.
            val file = try {
                this@WeChatImageChannel.image?.resolveFile(activity.applicationContext)
            } catch (e: Throwable) {
                callback.notifyErrorInMainThread(ShareException(e))
                return@launch
            }
            if (file != null && file.exists()) {
                val imageObject = WXImageObject()
                val api = WeChatShare.api
                // newer WeChat versions read the image through a FileProvider uri instead of a file path
                imageObject.imagePath = if (api != null && api.wxAppSupportAPI >= 0x27000D00) {
                    val uri: Uri? = if (!file.exists()) {
                        null
                    } else {
                        // The authority is the app's package name plus a fixed suffix. WeChat's
                        // package is granted read permission on the uri so it can open the file.
                        FileProvider.getUriForFile(
                            applicationContext,
                            applicationContext.packageName + ".share-wechat-file-provider",
                            file
                        ).also {
                            applicationContext.grantUriPermission(
                                "com.tencent.mm",
                                it,
                                Intent.FLAG_GRANT_READ_URI_PERMISSION
                            )
                        }
                    }
                    uri?.toString()
                } else {
                    file.absolutePath
                }
                val message = WXMediaMessage()
                message.mediaObject = imageObject
                WeChatMessageShare.share(
                    activity = activity,
                    shareScene = this@WeChatImageChannel.creator.scene,
                    shareTransactionPrefix = "img",
                    message = message,
                    callback = callback
                )
            } else {
                callback.notifyErrorInMainThread(ShareException("图片不存在"))
            }
        }
    }

}
