package app.util.sysprop

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import java.io.BufferedInputStream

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
        // Reads in 512-byte chunks and decodes each chunk as UTF-8.
        val re = ByteArray(512)
        val sb = StringBuilder()
        var count: Int
        try {
            // The loop continues only while a read fills the whole buffer, so a short read, a
            // zero-byte read or end of stream (-1) stops it.
            do {
                count = inputStream.read(re)
                if (count > 0) {
                    sb.append(String(re, 0, count, Charsets.UTF_8))
                }
            } while (count >= re.size)
        } catch (e: Exception) {
            // Errors are printed and swallowed. Whatever was read so far is returned, and the
            // unpatched path never returns null.
            e.printStackTrace()
        }

        return sb.toString()
    }
}
