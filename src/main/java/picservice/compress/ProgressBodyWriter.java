/*
 * Wraps an okio sink so that each write is forwarded and then reported as progress to the
 * multipart body's listener, with the total taken from the body's contentLength.
 */
package picservice.compress;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.picservcie.utils.ZZMultipartProgressBody;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

/**
 * ProgressBodyWriter
 * Forwards writes and reports the written byte count to the body's progress listener.
 */
public class ProgressBodyWriter extends ForwardingSink {
    public final ZZMultipartProgressBody body;
    public long totalLength = 0L;
    public long writtenLength = 0L;

    public ProgressBodyWriter(ZZMultipartProgressBody body, Sink delegate) {
        super(delegate);
        this.body = body;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{source, new Long(byteCount)}, this, changeQuickRedirect, false, 67586, new Class[]{Buffer.class, Long.TYPE}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        // The delegate write runs first, so a write that throws is never counted.
        super.write(source, byteCount);
        // The total is fetched lazily; while contentLength returns 0 it is asked for again on each
        // write. With a total of 10,000 and writes of 8,192 and 1,808, the listener sees (10000,
        // 8192) and then (10000, 10000).
        if (totalLength == 0L) {
            totalLength = body.contentLength();
        }
        writtenLength += byteCount;
        if (body.progressListener != null) {
            body.progressListener.onProgress(totalLength, writtenLength);
        }
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
