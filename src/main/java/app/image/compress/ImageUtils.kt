/*
 * Reads image metadata from a file path without decoding pixels. It finds the rotation from the
 * EXIF orientation, and the MIME type and bounds through a bounds-only BitmapFactory decode. Every
 * method taking a path returns a neutral value for a null or empty path: 0 or null. The GIF and
 * PNG checks compare the MIME string that getMimeType returns.
 */
package app.image.compress

import com.meituan.robust.ChangeQuickRedirect
import android.graphics.BitmapFactory
import android.media.ExifInterface
import app.log.ZLog
import app.util.text.StringUtils2
import com.ralsavex.module.coreutils.impl.UtilExport
import media.upload.base.MediaUploadTagFormatter
import java.io.IOException

object ImageUtils {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    private val TAG = MediaUploadTagFormatter.formatTag("Image-Utils")

    /**
     * Only the three pure rotation orientations map to degrees. Flipped or transposed
     * orientations, a missing tag, or any read error give 0.
     */
    fun getRotationDegree(filePath: String?): Int {
        if (filePath.isNullOrEmpty()) {
            return 0
        }
        var rotation = 0
        try {
            val exifInterface = ExifInterface(filePath)
            when (exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> rotation = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> rotation = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> rotation = 270
            }
        } catch (e: IOException) {
            ZLog.infoError("$TAG -> read picture degree", e)
        } catch (e: Exception) {
            ZLog.infoError("$TAG -> read picture degree", e)
        }
        return rotation
    }

    fun isGif(mimeType: String?): Boolean {
        return UtilExport.STRING.isEqual(mimeType, "image/gif")
    }

    /**
     * inJustDecodeBounds reads only the header, so no bitmap is allocated. If the file can't be
     * decoded, outMimeType stays null and null is returned.
     */
    fun getMimeType(filePath: String?): String? {
        if (filePath.isNullOrEmpty()) {
            return null
        }
        return try {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(filePath, options)
            ZLog.info("$TAG -> getImageMimeType sourcePath=$filePath , outMimeType=${options.outMimeType}")
            options.outMimeType
        } catch (e: Throwable) {
            ZLog.infoError("$TAG -> getImageMimeType filePath=$filePath", e)
            null
        }
    }

    fun isPng(mimeType: String?): Boolean {
        return UtilExport.STRING.isEqual(mimeType, "image/png")
    }

    /**
     * The options are returned even when the decode fails. In that case outWidth and outHeight
     * stay at -1, so callers must check them. The catch logs the path only, not the exception.
     */
    fun decodeOptions(filePath: String?): BitmapFactory.Options? {
        if (filePath.isNullOrEmpty()) {
            return null
        }
        return try {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(filePath, options)
            options
        } catch (e: Throwable) {
            StringUtils2.appendThreeAndLog(StringBuilder(), TAG, " -> decodeBitmapOptions filePath=", filePath)
            null
        }
    }
}
