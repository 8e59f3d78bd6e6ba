/*
 * Wraps a request body's sink so that each write is forwarded first. The write is then reported to
 * the body's progress listener as the total length and the bytes written so far.
 */
package app.upload.progress2

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.media.upload.image.entity.MultipartProgressBody
import okio.Buffer
import okio.ForwardingSink
import okio.BufferedSink

/**
 * Description:
 * 进度汇报sink
 */
class ProgressSink(
    sink: BufferedSink,
    private val requestBody: MultipartProgressBody,
) : ForwardingSink(sink) {
    private var totalBytes = 0L
    private var bytesWritten = 0L

    override fun write(source: Buffer, byteCount: Long) {
        if (PatchProxy.proxy(
                arrayOf(source, byteCount),
                this@ProgressSink,
                changeQuickRedirect,
                false,
                67141,
                arrayOf<Class<*>>(Buffer::class.java, Long::class.java),
                Void.TYPE,
            ).isSupported
        ) {
            return
        }
        super.write(source, byteCount)
        // The total is read lazily on the first write and cached. If contentLength returns 0, it
        // is read again on every write.
        if (totalBytes == 0L) {
            totalBytes = requestBody.contentLength()
        }
        bytesWritten += byteCount
        // The listener is optional. Without one, bytes are still forwarded and counted.
        requestBody.progressListener?.onProgress(totalBytes, bytesWritten)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
