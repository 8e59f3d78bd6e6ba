/*
 * Drains a buffered input stream into a single UTF-8 string.
 */
package app.util.sysprop

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream

object StreamReader {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    fun readStream(inputStream: BufferedInputStream): String? {
        val patchResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(inputStream),
            this,
            changeQuickRedirect,
            false,
            73275,
            arrayOf<Class<*>>(BufferedInputStream::class.java),
            String::class.java
        )
        if (patchResult.isSupported) {
            return patchResult.result as String?
        }
        // Reads in 512-byte chunks and decodes the collected bytes as UTF-8.
        val re = ByteArray(512)
        val sb = ByteArrayOutputStream()
        var count: Int
        // A read error stops the loop and is only logged, so the caller gets the text read up to
        // that point rather than an exception.
        try {
            // The loop continues until end of stream (-1).
            do {
                count = inputStream.read(re)
                // A zero-byte read writes nothing, and the loop simply reads again.
                if (count > 0) {
                    sb.write(re, 0, count)
                }
            } while (count != -1)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Decoding once at the end keeps multi-byte characters whole even when they straddle two
        // chunks. An empty stream gives an empty string, not null, and the stream is left open for
        // its owner to close.
        return String(sb.toByteArray(), Charsets.UTF_8)
    }
}
