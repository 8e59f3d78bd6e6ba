/*
 * Builds a video thumbnail by trying strategies in a fixed order and stopping at the first one
 * that yields a bitmap. The order is a retriever frame, the API 29+ file thumbnail, the legacy
 * path-based mini thumbnail, a MediaStore lookup by path, and finally a bundled default drawable.
 * Each strategy's exception is caught and appended to a log string, so one failure does not stop
 * the chain. The file overload delegates to the bitmap overload and compresses the result to the
 * target file.
 */
package com.ralsavex.module.utils.media.video.thumbnail

import android.content.ContentUris
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.os.Build
import android.provider.MediaStore
import android.util.Size

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.module.coreutils.impl.UtilExport

import app.res4.DrawableIds
import app.apm.log.ApmLogger

import java.io.File
import java.io.IOException

@NBSInstrumented
class VideoThumbnailUtilImpl : VideoThumbnailUtil {

    private fun retrieveFrame(file: File): Bitmap? {
        val retriever = MediaMetadataRetriever()
        val bitmap = try {
            retriever.setDataSource(file.absolutePath)
            // A negative time lets the retriever choose a representative frame itself.
            retriever.getFrameAtTime(-1L)
        } finally {
            // Release runs in finally, so native resources are freed even when setDataSource
            // throws. An IOException here is rethrown unchecked and caught by createThumbnail's
            // Throwable handler.
            try {
                retriever.release()
            } catch (e: IOException) {
                throw RuntimeException(e)
            }
        }
        return bitmap
    }

    @Throws(IOException::class)
    private fun createThumbnailFromVideo(file: File): Bitmap? {
        // Below API 29 this returns null, and the chain falls through to the next strategy.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ThumbnailUtils.createVideoThumbnail(
                file,
                Size(512, 512),
                null
            )
        } else {
            null
        }
    }

    @Throws(IOException::class)
    private fun loadThumbnailFromMediaStore(file: File): Bitmap? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return null

        val contentResolver = UtilExport.APP.getContext().getContentResolver()
        val projection = arrayOf(MediaStore.Video.Media._ID)
        // The DATA column is matched against the absolute path, and only the first matching row's
        // id is used.
        val selection = MediaStore.Video.Media.DATA + " = ?"
        val selectionArgs = arrayOf<String>(file.getAbsolutePath())

        val cursor = contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, null
        )
        // use closes the cursor. A null cursor or an empty result both leave id null.
        val id: Long? = cursor?.use {
            if (it.moveToFirst()) {
                val idIndex = it.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
                it.getLong(idIndex)
            } else {
                null
            }
        }
        if (id != null) {
            return contentResolver.loadThumbnail(
                ContentUris.withAppendedId(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id
                ), Size(512, 512), null
            )
        }
        return null
    }

    override fun createThumbnail(videoFile: File, thumbnailFile: File): Boolean {
        // No file is written when every strategy, including the default, produces null.
        val bitmap = createThumbnail(videoFile)
        return if (bitmap != null) {
            UtilExport.BITMAP.compressAndSaveBitmap(bitmap, thumbnailFile, null)
        } else {
            false
        }
    }

    private fun getDefaultThumbnail(file: File): Bitmap? {
        return NBSBitmapFactoryInstrumentation.decodeResource(
            UtilExport.APP.getContext().getResources(),
            DrawableIds.util_media_video_thumbnail_default
        )
    }

    // Tries each strategy in turn until one yields a bitmap; the last one falls back to a default image.
    override fun createThumbnail(videoFile: File): Bitmap? {
        var bitmap: Bitmap? = null
        // method names the last strategy attempted. If v1 fails, v2 returns null below API 29 and
        // v3 succeeds, it ends as "v3".
        var method: String
        // Errors accumulate in order, for example "[v1]...[v3]...", with one tag per strategy that
        // threw.
        var exceptionLog = ""
        try {
            bitmap = retrieveFrame(videoFile)
        } catch (e: Throwable) {
            exceptionLog += "[v1]$e"
        }

        method = "v1"
        if (bitmap == null) {
            try {
                bitmap = createThumbnailFromVideo(videoFile)
            } catch (e: Throwable) {
                exceptionLog += "[v2]$e"
            }
            method = "v2"
        }

        if (bitmap == null) {
            try {
                bitmap =
                    ThumbnailUtils.createVideoThumbnail(
                        videoFile.absolutePath,
                        MediaStore.Images.Thumbnails.MINI_KIND
                    )
            } catch (e: Throwable) {
                exceptionLog += "[v3]$e"
            }
            method = "v3"
        }

        if (bitmap == null) {
            try {
                bitmap = loadThumbnailFromMediaStore(videoFile)
            } catch (e: Throwable) {
                exceptionLog += "[v4]$e"
            }
            method = "v4"
        }

        if (bitmap == null) {
            try {
                // The default image ignores the video file entirely.
                bitmap = getDefaultThumbnail(videoFile)
            } catch (e: Throwable) {
                exceptionLog += "[v999]$e"
            }
            method = "v999"
        }

        // Failure is logged only when even the default drawable decoded to null. Both branches log
        // the same fields.
        if (bitmap == null) {
            apmLogger.logInfo(
                "createVideoThumbnailFail",
                "videoPath", videoFile.absolutePath,
                "videoSize", videoFile.length().toString(),
                "method", method,
                "exception", exceptionLog
            )
        } else {
            apmLogger.logInfo(
                "createVideoThumbnailSuccess",
                "videoPath", videoFile.absolutePath,
                "videoSize", videoFile.length().toString(),
                "method", method,
                "exception", exceptionLog
            )
        }

        return bitmap
    }

    /**
     * The logger is created on the first log call, not when the instance is constructed.
     */
    private val apmLogger: ApmLogger by lazy {
        ApmLogger.create("zzvideo")
    }
}
