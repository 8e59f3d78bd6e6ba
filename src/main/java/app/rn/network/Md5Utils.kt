/*
 * Computes the MD5 digest of a file and renders it as lowercase hex. md5Of streams the file
 * through MessageDigest and hands the 16 digest bytes to toHex. Both methods check PatchProxy
 * first.
 */
package app.rn.network

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

object Md5Utils {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    fun md5Of(file: File): String? {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(file), this, changeQuickRedirect, false, 70656,
            arrayOf<Class<*>>(File::class.java), String::class.java
        )
        if (result.isSupported) {
            return (result.result as String?)
        }
        return try {
            val messageDigest = MessageDigest.getInstance("MD5")
            // Reading in 8 KiB chunks keeps memory fixed whatever the file size.
            val buffer = ByteArray(8 * 1024)
            FileInputStream(file).use { inputStream ->
                while (true) {
                    val read = inputStream.read(buffer)
                    // read returns -1 at the end of the stream, which ends the loop.
                    if (read <= 0) break
                    messageDigest.update(buffer, 0, read)
                }
            }
            toHex(messageDigest.digest())
        } catch (e: Exception) {
            // A missing or unreadable file yields null rather than an exception.
            null
        }
    }

    fun toHex(bytes: ByteArray): String {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(bytes), this, changeQuickRedirect, false, 70657,
            arrayOf<Class<*>>(ByteArray::class.java), String::class.java
        )
        if (result.isSupported) {
            return (result.result as String)
        }
        // Each byte takes two characters, so a 16-byte MD5 digest becomes 32 characters.
        val value = CharArray(bytes.size * 2)
        for (i in bytes.indices) {
            // The mask undoes sign extension. Byte -85 becomes 171, whose high nibble 10 gives 'a'
            // and low nibble 11 gives 'b', so the pair is "ab".
            val byte = bytes[i].toInt().and(0xff)
            value[i * 2] = HEX_DIGITS[byte ushr 4]
            value[i * 2 + 1] = HEX_DIGITS[byte and 0x0f]
        }
        return String(value)
    }

    private val HEX_DIGITS = "0123456789abcdef".toCharArray()

}
