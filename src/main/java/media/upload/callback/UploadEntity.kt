/*
 * Describes one media item to upload with an id and a "video" or "photo" type. The factory builds
 * the id, toMap exposes the id and type, and getThumbnailData encodes a small preview.
 */
package media.upload.callback

import app.image.util.BitmapUtils
import app.media.model.MediaList

/**
 * 待上传的单个媒体项及其标识。
 */
class UploadEntity(val id: String, val type: String, val file: MediaList.MediaItem2) {

    fun toMap(): Map<String, String> {
        return mutableMapOf(
            "id" to id,
            "type" to type
        )
    }

    fun getThumbnailData(): String {
        // Videos are thumbnailed from their cover file, and other items from their own file.
        val sourcePath = if (file is MediaList.VideoItem) file.coverFilePath else file.filePath
        val requestedSize = android.util.Size(80, 80)

        var decodedBitmap: android.graphics.Bitmap? = null
        return try {
            decodedBitmap = BitmapUtils.decodeSampledBitmap(sourcePath, requestedSize)
            // Returns an empty string when decoding gives null. The finally block recycles the
            // bitmap after encoding, even if decoding or encoding throws.
            decodedBitmap?.let(BitmapUtils::toBase64DataUri).orEmpty()
        } finally {
            BitmapUtils.recycleBitmap(decodedBitmap)
        }
    }

    override fun toString(): String {
        return "UploadEntity(id='" + id + '\'' + ", type='" + type + '\'' + ", file=" + file + ')'
    }

    companion object Factory {
        fun create(
            sessionId: String,
            index: Int,
            file: MediaList.MediaItem2,
            ratioText: String?
        ): UploadEntity {
            val isVideo = file is MediaList.VideoItem
            val type = if (isVideo) "video" else "photo"
            // For session "s1", index 2 and a photo, the id is "s1_2_photo". With ratio "4:3" it
            // becomes "s1_4:3_2_photo".
            val id = if (ratioText.isNullOrEmpty()) {
                "${sessionId}_${index}_$type"
            } else {
                "${sessionId}_${ratioText}_${index}_$type"
            }
            return UploadEntity(id, type, file)
        }
    }
}
