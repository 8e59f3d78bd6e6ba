/*
 * Wraps an OkHttp RequestBody so that writing it to a network sink reports upload progress, while
 * length and media type come straight from the wrapped body. writeTo routes the delegate's bytes
 * through a ProgressOutputStream built over the sink's output stream, which counts them and calls
 * the callback after each write.
 */
package app.upload.progress;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.webview.security.ProgressCallback;
import com.ralsavex.video.init.ShortVideoConfig;

import java.io.IOException;

import okio.Buffer;
import okio.Okio;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Sink;

/**
 * 上传进度请求
 */
public class ProgressRequestBody extends RequestBody {

    public static ChangeQuickRedirect changeQuickRedirect;

    public RequestBody delegate;
    public ProgressCallback callback;

    public ProgressRequestBody(RequestBody delegate, ProgressCallback callback) {
        this.delegate = delegate;
        this.callback = callback;
    }

    @Override
    public long contentLength() throws IOException {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35055, new Class[0], Long.TYPE);
        // Unless a patch supplies it, the length is the wrapped body's value, which may be -1 when
        // unknown and then makes every progress report -1.
        return proxyResult.isSupported ? ((Long) proxyResult.result).longValue() : delegate.contentLength();
    }

    @Override
    public MediaType contentType() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35054, new Class[0], MediaType.class);
        return proxyResult.isSupported ? (MediaType) proxyResult.result : delegate.contentType();
    }

    @Override
    public void writeTo(BufferedSink bufferedSink) throws IOException {
        if (PatchProxy.proxy(new Object[]{bufferedSink}, this, changeQuickRedirect, false, 35056, new Class[]{BufferedSink.class}, Void.TYPE).isSupported) {
            return;
        }
        // Writes into an in-memory Buffer (a body being measured or logged) skip the counter and go
        // to the wrapped body unchanged, so they produce no progress reports.
        if (bufferedSink instanceof Buffer) {
            delegate.writeTo(bufferedSink);
            return;
        }

        // A fresh counting stream is built on every call, so a repeated write, for example on a
        // retry, restarts progress from zero.
        Sink sink = ShortVideoConfig.toSink(new ProgressOutputStream(bufferedSink.outputStream(), callback, contentLength()));
        BufferedSink faceBufferedSink = Okio.buffer(sink);
        delegate.writeTo(faceBufferedSink);
        // The Okio buffer holds bytes until flushed; without this flush the tail of the body would
        // neither reach the real sink nor be counted.
        faceBufferedSink.flush();
    }
}
