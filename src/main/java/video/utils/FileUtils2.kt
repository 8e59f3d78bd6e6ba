/*
 * Small file helpers for the video code: deleting a file or a whole directory tree, and closing
 * streams while logging instead of throwing, both under the shared Video-Utils log tag.
 */
package video.utils

import app.log.ZLog
import com.meituan.robust.ChangeQuickRedirect
import media.upload.base.MediaUploadTagFormatter
import java.io.Closeable
import java.io.File
import java.io.IOException

object FileUtils2 {

    @JvmField
    val logTag = MediaUploadTagFormatter.formatTag("Video-Utils")

    /** The log tag under the name the upload tasks use. */
    val TAG: String
        get() = logTag

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * A file that is already absent counts as deleted and returns true; for directories the whole
     * tree is removed, and a partial failure gives false.
     */
    fun deleteFile(file: File): Boolean {
        return if (file.exists()) {
            if (file.isDirectory) file.deleteRecursively() else file.delete()
        } else {
            true
        }
    }

    /**
     * io流安全关闭
     */
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: IOException) {
            // Only IOException is caught and logged; other exceptions from close propagate.
            ZLog.infoError("$logTag -> safeClose err", e)
        }
    }
}
