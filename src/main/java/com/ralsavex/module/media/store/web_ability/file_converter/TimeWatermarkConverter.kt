package com.ralsavex.module.media.store.web_ability.file_converter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import app.image.util.BitmapUtils
import app.image.util.MediaStoreFileUtils
import app.media.model.MediaList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Stamps the time the photo was taken (its creation time, or now when unknown) in its bottom-right
 * corner and hands on the stamped copy, written to the media store's image cache. Videos, and
 * images that cannot be read or written, are handed on unchanged.
 */
class TimeWatermarkConverter(private val context: Context) : IMediaFileConverter {

    override suspend fun convert(item: MediaList.MediaItem2): MediaList.MediaItem2 {
        if (item !is MediaList.ImageItem) return item
        return withContext(Dispatchers.IO) { stamp(item) ?: item }
    }

    private fun stamp(item: MediaList.ImageItem): MediaList.ImageItem? {
        val options = BitmapFactory.Options().apply {
            inMutable = true
            inPreferredConfig = Bitmap.Config.ARGB_8888
        }
        val bitmap = BitmapFactory.decodeFile(item.filePath, options) ?: return null
        try {
            val time = if (item.createTime > 0) item.createTime else System.currentTimeMillis()
            val text = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(time))
            // Text height is 1/25 of the shorter side, so it reads the same on any image size.
            val textSize = minOf(bitmap.width, bitmap.height) / 25f
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.WHITE
                this.textSize = textSize
                setShadowLayer(textSize / 8f, 0f, 0f, Color.BLACK)
            }
            val margin = textSize / 2f
            Canvas(bitmap).drawText(text, bitmap.width - paint.measureText(text) - margin, bitmap.height - margin, paint)
            val dir = MediaStoreFileUtils.getMediaStoreImageDir(context) ?: return null
            MediaStoreFileUtils.ensureDirectory(dir)
            val out = File(dir, "MEDIA_STORE_IMAGE_WATERMARK_${MediaStoreFileUtils.getTimestamp()}.jpg")
            BitmapUtils.saveBitmap(bitmap, Bitmap.CompressFormat.JPEG, 95, out)
            if (!out.exists()) return null
            return MediaList.ImageItem(out.absolutePath, bitmap.width, bitmap.height, out.length(), item.fromCamera, item.createTime)
        } finally {
            bitmap.recycle()
        }
    }
}
