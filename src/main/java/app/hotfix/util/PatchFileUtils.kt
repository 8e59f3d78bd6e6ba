/*
 * Maps a patch description to a jar path under patchFileDir, and checks a file by comparing its
 * streamed MD5 with the patch's sk. The file name comes from sk and patchVer. patchFileDir must be
 * assigned before getPatchFile, or an uninitialized-property exception is thrown.
 */
package app.hotfix.util

import app.hotfix.HotfixConfigHolder
import com.ralsavex.lib.zzhotfix.model.PatchVo
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

object PatchFileUtils {
    lateinit var patchFileDir: File

    @JvmStatic
    fun getPatchFile(vo: PatchVo?): File? {
        val key = getPatchKey(vo)
        return if (key != null) File(patchFileDir, "$key.jar") else null
    }

    @JvmStatic
    fun getPatchKey(vo: PatchVo?): String? {
        return if (vo != null) {
            val sign = vo.sk
            // Requires a non-empty sk and a patchVer of at least 0; for example, sk ab12 and
            // patchVer 3 give the key ab12_3 and the file ab12_3.jar.
            if (!sign.isNullOrEmpty() && vo.patchVer >= 0) vo.sk + "_" + vo.patchVer else null
        } else null
    }

    // The patch is valid when the file's MD5 matches the patch's sk (case-insensitive)
    @JvmStatic
    fun isPatchValid(vo: PatchVo, patch: File): Boolean {
        if (patch.exists()) {
            val sk = vo.sk
            var fileMd5: String? = null
            if (patch.exists() && patch.isFile) {
                var stream: FileInputStream? = null
                try {
                    val md5 = MessageDigest.getInstance("MD5")
                    stream = FileInputStream(patch)
                    // Reads in 8192-byte chunks so a large patch is hashed without loading the
                    // whole file into memory.
                    val buffer = ByteArray(8192)
                    while (true) {
                        val read = stream.read(buffer)
                        if (read == -1) {
                            break
                        }
                        md5.update(buffer, 0, read)
                    }
                    // The hex is lowercase, which is why the comparison below ignores case.
                    fileMd5 = Md5Utils.toHexString(md5.digest())
                } catch (e: Throwable) {
                    val config = HotfixConfigHolder.config!!
                    config.reporter.exceptionDelegate.onException("#zzhotfix#Md5Utils#getMd5 error", e)
                } finally {
                    try {
                        // Errors on close are swallowed so they cannot change the result.
                        stream?.close()
                    } catch (e: Exception) {
                    }
                }
            }
            if (sk.equals(fileMd5, ignoreCase = true)) {
                return true
            }
        }
        return false
    }
}
