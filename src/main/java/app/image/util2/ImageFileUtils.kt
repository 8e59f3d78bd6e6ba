/*
 * Handles file and byte chores for shared images: compressing a bitmap to bytes, naming a temp
 * file, deleting without throwing, and downloading a URL to a file. Each method first offers its
 * arguments to PatchProxy.proxy and returns the patched result when isSupported is true, otherwise
 * running its own body. No state is shared beyond changeQuickRedirect.
 */
package app.image.util2

import android.graphics.Bitmap
import android.os.SystemClock
import androidx.annotation.RestrictTo
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import kotlin.io.copyTo
import kotlin.io.deleteRecursively
import kotlin.io.use

/**
 * 文件与字节工具。
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object ImageFileUtils {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    fun compressBitmap(
        bitmap: Bitmap,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
        quality: Int = 100,
        recycle: Boolean = false,
    ): ByteArray {
        val patchResult = PatchProxy.proxy(
            arrayOf(bitmap, format, quality, recycle),
            this,
            changeQuickRedirect,
            false,
            73107,
            arrayOf(
                Bitmap::class.java,
                Bitmap.CompressFormat::class.java,
                java.lang.Integer.TYPE,
                java.lang.Boolean.TYPE
            ),
            ByteArray::class.java
        )
        return if (patchResult.isSupported) {
            patchResult.result as ByteArray
        } else {
            ByteArrayOutputStream().use { output ->
                bitmap.compress(format, quality, output)
                // Recycling happens only after compress has written the bytes; once recycle is
                // true the caller must not use the bitmap again.
                if (recycle) {
                    bitmap.recycle()
                }
                output.toByteArray()
            }
        }
    }

    fun createTempFile(cacheDir: File, suffix: String? = null): File {
        val patchResult = PatchProxy.proxy(
            arrayOf(cacheDir, suffix),
            this,
            changeQuickRedirect,
            false,
            73110,
            arrayOf(File::class.java, String::class.java),
            File::class.java
        )
        if (patchResult.isSupported) {
            return patchResult.result as File
        }
        // The suffix is passed without its dot: "png" gives ".png", while null or blank gives no
        // extension at all.
        val safeSuffix = if (suffix.isNullOrBlank()) "" else ".$suffix"
        // Wall-clock millis plus elapsed nanos make clashes between quick calls unlikely, e.g.
        // millis 1000, nanos 5 and suffix "jpg" give "share_tmp_1000_5.jpg"; only the path is
        // built, and no file is created on disk.
        val name =
            "share_tmp_" + (System.currentTimeMillis().toString() + "_" + SystemClock.elapsedRealtimeNanos()) + safeSuffix
        return File(cacheDir, name)
    }

    fun deleteQuietly(targetFile: File?) {
        val patchResult = PatchProxy.proxy(
            arrayOf(targetFile),
            this,
            changeQuickRedirect,
            false,
            73109,
            arrayOf(File::class.java),
            Void.TYPE
        )
        if (patchResult.isSupported) {
            return
        }
        if (targetFile == null) {
            return
        }
        // Exceptions and a false result from delete are both swallowed, so the caller learns
        // nothing about the outcome.
        runCatching {
            if (targetFile.isDirectory) {
                targetFile.deleteRecursively()
            } else {
                targetFile.delete()
            }
        }
    }

    /**
     * 下载到文件，失败时删除文件并返回 false。
     */
    fun downloadToFile(url: String, targetFile: File): Boolean {
        val patchResult = PatchProxy.proxy(
            arrayOf(url, targetFile),
            this,
            changeQuickRedirect,
            false,
            73112,
            arrayOf(String::class.java, File::class.java),
            java.lang.Boolean.TYPE
        )
        if (patchResult.isSupported) {
            return patchResult.result as Boolean
        }
        return runCatching {
            // FileOutputStream creates or truncates targetFile, and use closes both streams even
            // when copying throws.
            URL(url).openStream().use { input ->
                FileOutputStream(targetFile).use { output ->
                    input.copyTo(output)
                    output.flush()
                }
            }
            true
        }.getOrElse {
            targetFile.delete()
            false
        }
    }
}
