/*
 * Converts bytes to lowercase hex and computes MD5 digests of strings. Null or empty input gives
 * null, and digest errors are reported through the config's exception delegate.
 */
package app.hotfix.util

import app.hotfix.HotfixConfigHolder
import java.nio.charset.Charset
import java.security.MessageDigest

object Md5Utils {
    @JvmStatic
    fun toHexString(bytes: ByteArray?): String? {
        return if (bytes == null) {
            null
        } else {
            val sb = StringBuilder()
            var i = 0

            while (true) {
                if (i > bytes.size - 1) {
                    break
                }

                val b = bytes[i]
                // Masking with 255 removes sign extension, so byte -1 gives ff rather than
                // ffffffff, and byte 10 gives a.
                var tmp = Integer.toHexString(b.toInt() and 255)
                // Pad single-digit values to two hex characters
                if (tmp.length < 2) {
                    sb.append(0)
                }

                sb.append(tmp)
                ++i
            }

            // The output always has two characters per byte, so the 16 MD5 bytes become 32
            // characters.
            sb.toString()
        }
    }

    @JvmStatic
    fun md5(str: String?): String? {
        if (str != null && !str.isEmpty()) {
            return try {
                val md5 = MessageDigest.getInstance("MD5")
                // The string is encoded as UTF-8 before hashing, so the same text gives the same
                // digest whatever the default charset is.
                val temp = md5.digest(str!!.toByteArray(Charset.forName("utf-8")))
                toHexString(temp)
            } catch (e: Throwable) {
                val config = HotfixConfigHolder.config!!
                config.reporter.exceptionDelegate.onException("#zzhotfix#Md5Utils#getMd5 error", e)
                null
            }
        } else {
            return null
        }
    }
}
