/*
 * Declares video thumbnail creation, either written to a target file or returned as a bitmap.
 */
package com.ralsavex.module.utils.media.video.thumbnail

import android.graphics.Bitmap

import java.io.File

interface VideoThumbnailUtil {
    fun createThumbnail(videoFile: File, thumbnailFile: File): Boolean

    fun createThumbnail(videoFile: File): Bitmap?
}
