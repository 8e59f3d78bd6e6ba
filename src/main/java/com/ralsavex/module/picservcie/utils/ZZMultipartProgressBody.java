/*
 * Wraps an OkHttp MultipartBody so its bytes are written through a ProgressBodyWriter, a
 * ForwardingSink built from this body and the real request sink. Length and content type come
 * straight from the delegate, and each method first lets a Robust patch replace it. writeTo
 * buffers the forwarding sink in a BufferedSinkWriter, has the delegate write into it and then
 * flushes.
 */
package com.ralsavex.module.picservcie.utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import okhttp3.MultipartBody;
import picservice.compress.ProgressBodyWriter;

import java.io.IOException;

import okio.ForwardingSink;
import stream.BufferedSinkWriter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

/**
 * 文件传输进度RequestBody。包装文件传输进度监听器。
 */
@SuppressWarnings({"NullableProblems", "WeakerAccess"})
public class ZZMultipartProgressBody extends RequestBody {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final MultipartBody delegate;
    public ProgressListener progressListener;

    // Replaced on every writeTo call, so it refers to the sink of the most recent write.
    public BufferedSink bufferedSink;

    public ZZMultipartProgressBody(MultipartBody delegate, ProgressListener progressListener) {
        this.delegate = delegate;
        this.progressListener = progressListener;
    }

    @Override
    public long contentLength() throws IOException {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67583, new Class[0],
                long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        return delegate.contentLength();
    }

    @Override
    public MediaType contentType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67582, new Class[0],
                MediaType.class);
        if (result.isSupported) {
            return (MediaType) result.result;
        }
        return delegate.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        if (PatchProxy.proxy(new Object[]{sink}, this, changeQuickRedirect, false, 67584,
                new Class[]{BufferedSink.class}, void.class).isSupported) {
            return;
        }
        // The sink passed to each write is wrapped afresh, so every call writes to its own sink.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{sink}, this, changeQuickRedirect, false, 67585,
                new Class[]{BufferedSink.class}, ForwardingSink.class);
        // A patch may supply its own forwarding sink; otherwise ProgressBodyWriter wraps the
        // caller's sink and gets a reference to this body.
        ForwardingSink writer = result.isSupported ? (ForwardingSink) result.result : new ProgressBodyWriter(this, sink);
        bufferedSink = new BufferedSinkWriter(writer);
        delegate.writeTo(bufferedSink);
        // Flushing pushes any bytes still buffered through the forwarding sink into the request
        // sink before writeTo returns.
        bufferedSink.flush();
    }

    // Same shape as the top-level MultipartProgressBody$ProgressListener, but the constructor
    // accepts only this nested type.
    public interface ProgressListener {
        /**
         * 进度回调
         *
         * @param totalSize 总大小
         * @param writeSize 当前写入大小
         */
        void onProgress(long totalSize, long writeSize);
    }

}
