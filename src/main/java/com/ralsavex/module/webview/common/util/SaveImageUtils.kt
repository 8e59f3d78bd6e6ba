/*
 * Downloads an image from a URL into a caller-supplied file, asks the media scanner to index it so
 * it appears in the gallery, and reports the outcome through a listener. The download blocks the
 * calling thread, and the listener is called on that same thread.
 */
package com.ralsavex.module.webview.common.util

import android.content.Context
import android.media.MediaScannerConnection
import android.text.TextUtils
import app.log.ZLog
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.net.URLConnection

/**
 *@description 下载并且保存图片到系统相册
 */
internal object SaveImageUtils {
    @JvmField
    var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null


    //下载图片
    fun downloadAndSaveImage(context: Context, imageUrl: String, imageFile: File, listener: OnSaveImageToAlbumListener) {
        // Stays true unless the download or file write throws.
        var isSuccess = true
        //从网络下载图片保存到本地
        try {
            // Both streams are closed by use, even when copying throws.
            URL(imageUrl).openStream().use { input ->
                FileOutputStream(imageFile).use { output ->
                    input.copyTo(output)
                    output.flush()
                }
            }
        } catch (t: Throwable) {
            ZLog.traceError("downloadFile error", t)
            // Removes any partial file so a failed download leaves no truncated image; the delete
            // result is ignored.
            imageFile.delete() //下载失败删除该文件
            isSuccess = false
        }
        if (isSuccess) {
            //通知系统扫描新保存的图片
            notifySystemScanFile(context, imageFile.absolutePath)
            // Called once the scan is requested; scanFile returns before the scan completes.
            listener.onSuccess(imageFile.absolutePath)

        } else {
            listener.onError("图片下载失败")
        }

    }


    //通知系统扫描新保存的图片
    fun notifySystemScanFile(context: Context, imagePath: String) {
        try {
            // Stays null for an empty path or a suffix other than .jpg, .png or .jpeg; the match
            // is case-sensitive, so "a.JPG" also gets null.
            val mimeTypes: Array<String?>? = if (!TextUtils.isEmpty(imagePath)) {
                val mimeType: String? = when {
                    imagePath.endsWith(".jpg") -> URLConnection.guessContentTypeFromName("jpg")
                    imagePath.endsWith(".png") -> URLConnection.guessContentTypeFromName("png")
                    imagePath.endsWith(".jpeg") -> URLConnection.guessContentTypeFromName("jpeg")
                    else -> null
                }
                if (!TextUtils.isEmpty(mimeType)) {
                    mimeType?.let { arrayOf(it) }
                } else {
                    null
                }
            } else {
                null
            }
            // A null callback means the scan's completion is never observed.
            MediaScannerConnection.scanFile(context, arrayOf(imagePath), mimeTypes, null)
        } catch (t: Throwable) {
            // Scan failures are only logged, so downloadAndSaveImage still reports success.
            ZLog.traceError("saveImageToAlbum notifySystemScanFile error", t)
        }
    }


    interface OnSaveImageToAlbumListener {
        fun onSuccess(filePath: String)
        fun onError(errorMsg: String)
    }

}
