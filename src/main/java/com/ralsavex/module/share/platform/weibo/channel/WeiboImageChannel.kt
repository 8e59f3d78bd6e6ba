/*
 * Shares a single image to Weibo once the readiness check passes. performShare moves to an IO
 * coroutine, where buildImageObject compresses the image source with a maxFileSize of 1,048,576,
 * writes the bytes to a temporary JPEG and wraps its URI in a multi-image object. That object goes
 * into a WeiboMultiMessage handed to WeiboShareTask.share. A thrown error or a null object is
 * reported to the callback through notifyErrorInMainThread instead. buildImageObject is also used
 * by the image-with-text channel.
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
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.ralsavex.module.share.IShareCallback
import com.ralsavex.module.share.ShareException
import com.ralsavex.module.share.notifyErrorInMainThread
import com.ralsavex.module.share.source.ShareImageSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WeiboImageChannel : ImageShare() {

    override fun canShare(activity: Activity, callback: IShareCallback): Boolean {
        return WeiboShareChecker.isShareReady(activity, callback)
    }

    override fun performShare(activity: Activity, callback: IShareCallback) {
        val ctx = activity.applicationContext
        // Compression and file writing block, so they run on Dispatchers.IO; GlobalScope means the
        // work is not cancelled along with any caller's scope.
        GlobalScope.launch(Dispatchers.IO) {
            val obj: MultiImageObject?
            try {
                // Catching Throwable also wraps any error raised by compression or by the file
                // write into a ShareException for the callback.
                obj = buildImageObject(ctx, image, 1024 * 1024)
            } catch (e: Throwable) {
                notifyErrorInMainThread(callback, ShareException(e))
                return@launch
            }
            if (obj == null) {
                notifyErrorInMainThread(callback, ShareException("图片不存在"))
                return@launch
            }
            val obj2 = WeiboMultiMessage()
            obj2.multiImageObject = obj
            WeiboShareTask.share(activity, obj2, callback)
        }
    }

    companion object {

        fun buildImageObject(
            context: Context, image: ShareImageSource?, compress: Int
        ): MultiImageObject? {
            // getExternalFilesDir returns null when shared storage is unavailable, which ends the
            // build with no object.
            val dir = context.getExternalFilesDir(null) ?: return null
            // A null image source, or a null result from compression, also yields no object.
            val bytes = image?.compressImage(context, maxFileSize = compress) ?: return null
            val file2 = ImageFileUtils.createTempFile(dir, "jpg")
            file2.writeBytes(bytes)
            if (file2.exists()) {
                val obj = MultiImageObject()
                val list = ArrayList<Uri>()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val authority = context.packageName + ".share-weibo-file-provider"
                    val uriForFile = FileProvider.getUriForFile(
                        context, authority, file2
                    )
                    // The Weibo app needs explicit read permission on the content URI to open the
                    // file.
                    context.grantUriPermission(
                        "com.sina.weibo", uriForFile, Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                    list.add(uriForFile)
                } else {
                    // Before API 24 a plain file URI can be shared directly.
                    list.add(Uri.fromFile(file2))
                }
                obj.imageList = list
                return obj
            }
            return null
        }
    }
}
