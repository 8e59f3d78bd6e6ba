package lib.module.imageupload.core;

import com.ralsavex.imageupload.core.MultipartProgressBody;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

/**
 * Sink under a MultipartProgressBody: passes the bytes on and tells the body's progress listener,
 * after each write, how many of the body's bytes were written so far.
 */
public class ProgressForwardingSink extends ForwardingSink {

    private final MultipartProgressBody body;
    private long written;
    private long total = -1;

    public ProgressForwardingSink(MultipartProgressBody body, Sink delegate) {
        super(delegate);
        this.body = body;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        super.write(source, byteCount);
        if (total < 0) {
            total = body.contentLength();
        }
        written += byteCount;
        MultipartProgressBody.ProgressListener listener = body.progressListener;
        if (listener != null) {
            listener.onProgress(total, written);
        }
    }
}
