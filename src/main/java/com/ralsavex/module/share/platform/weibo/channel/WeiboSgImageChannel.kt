/*
 * Shares images to a Weibo super group. performShare, running off the calling thread, turns the
 * stored image into a MultiImageObject through the companion's buildImageObject and reports a
 * thrown error or a null result to the callback. Otherwise it sends the images, together with a
 * SuperGroupObject that carries extra, through WeiboShareTask.
 */
package com.ralsavex.module.share.platform.weibo.channel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import app.share.builder.ImageShare
import app.share.weibo.WeiboShareTask
import app.share.weibo2.WeiboShareChecker
import app.image.util2.ImageFileUtils
import com.sina.weibo.sdk.api.MultiImageObject
import com.sina.weibo.sdk.api.SuperGroupObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.ralsavex.module.share.IShareCallback
import com.ralsavex.module.share.ShareException
import com.ralsavex.module.share.notifyErrorInMainThread
import com.ralsavex.module.share.source.ShareImageSource
import com.ralsavex.video.init.ShortVideoConfig
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope

class WeiboSgImageChannel : ImageShare() {
    override fun performShare(activity: Activity, callback: IShareCallback) {
        val applicationContext = activity.applicationContext
        ShortVideoConfig.launch(GlobalScope, Dispatchers.IO, null, doShareLogic@{
            val imageObject = try {
                // 1024 * 1024 (1,048,576) is the maxSize passed on to compressImage as
                // maxFileSize.
                buildImageObject(applicationContext, image, 1024 * 1024)
            } catch (e: Throwable) {
                notifyErrorInMainThread(callback, ShareException(e))
                return@doShareLogic
            }

            // A null result covers every missing piece: no external files dir, no source, no
            // compressed bytes, or no file after writing. It gets its own error message so that an
            // empty share is never sent.
            if (imageObject == null) {
                notifyErrorInMainThread(callback, ShareException("图片不存在"))
                return@doShareLogic
            }

            val message = WeiboMultiMessage()
            val groupObject = SuperGroupObject()
            // No text object is set, so the post carries only the images and this super-group
            // parameter.
            groupObject.sgExtParam = extra
            message.multiImageObject = imageObject
            message.superGroupObject = groupObject
            WeiboShareTask.share(activity, message, callback)
        }, 2, null)
    }

    override fun canShare(activity: Activity, callback: IShareCallback): Boolean {
        return WeiboShareChecker.isShareReady(activity, callback)
    }

    companion object {
        fun buildImageObject(
            context: Context,
            source: ShareImageSource?,
            maxSize: Int
        ): MultiImageObject? {
            val externalFileDir = context.getExternalFilesDir(null) ?: return null
            source ?: return null
            val imageBytes = source.compressImage(context, maxFileSize = maxSize) ?: return null
            // The compressed bytes go to a new jpg temp file in the app's external files dir, and
            // the Weibo app is given that file to read.
            val file = ImageFileUtils.createTempFile(externalFileDir, "jpg")
            file.writeBytes(imageBytes)
            if (!file.exists()) {
                return null
            }
            val multiImageObject = MultiImageObject()
            val uris: ArrayList<Uri?> = arrayListOf()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val uriForFile = FileProvider.getUriForFile(context, "${context.packageName}.share-weibo-file-provider", file)
                context.grantUriPermission("com.sina.weibo", uriForFile, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                uris += uriForFile
            } else {
                uris += Uri.fromFile(file)
            }
            // The list always holds exactly one URI, the one for the temp file.
            multiImageObject.imageList = uris
            return multiImageObject
        }
    }
}
