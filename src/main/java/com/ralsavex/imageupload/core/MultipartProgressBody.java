/*
 * Wraps an OkHttp MultipartBody as a RequestBody. It passes the content type and length straight
 * through and, when written, streams the multipart bytes through a ProgressForwardingSink built
 * around this body. The wrapped body does the actual encoding, so the length reported here always
 * matches what writeTo sends.
 */
package com.ralsavex.imageupload.core;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import lib.module.imageupload.core.ProgressForwardingSink;

import java.io.IOException;

import okio.ForwardingSink;
import okio.Okio;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import okio.BufferedSink;

/**
 * Des:MultipartBody 进度监听
 */

public class MultipartProgressBody extends RequestBody {
    /**
     * Takes the total length and the length written so far. The forwarding sink built in writeTo
     * is handed this body, which gives it access to progressListener.
     */
    public interface ProgressListener {
        /**
         * 上传进度回调
         */
        void onProgress(long total, long currentLength);
    }

    public static ChangeQuickRedirect changeQuickRedirect;
    public final MultipartBody body;
    public ProgressListener progressListener;
    public BufferedSink bufferedSink;

    public MultipartProgressBody(MultipartBody body, ProgressListener listener) {
        this.body = body;
        this.progressListener = listener;
    }

    @Override
    public MediaType contentType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 45185, new Class[0], MediaType.class);
        if (result.isSupported) {
            return (MediaType) result.result;
        }
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 45186, new Class[0], Long.TYPE);
        if (result.isSupported) {
            return (Long) result.result;
        }
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        if (PatchProxy.proxy(new Object[]{sink}, this, changeQuickRedirect, false, 45187, new Class[]{BufferedSink.class}, Void.TYPE).isSupported) {
            return;
        }
        // The sink passed to each write is wrapped afresh, so every call writes to its own sink.
        //写入
        ForwardingSink forwardingSink;
        // A patch may supply the forwarding sink; otherwise a ProgressForwardingSink wraps the
        // given sink, with this body as its owner.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{sink}, this, changeQuickRedirect, false, 45188, new Class[]{BufferedSink.class}, ForwardingSink.class);
        if (result.isSupported) {
            forwardingSink = (ForwardingSink) result.result;
        } else {
            forwardingSink = new ProgressForwardingSink(this, sink);
        }
        // The buffer is also kept in a field, which each call to writeTo overwrites.
        bufferedSink = Okio.buffer(forwardingSink);
        body.writeTo(bufferedSink);
        // Okio's buffer holds bytes until flushed, so without this the tail of the body would not
        // reach the forwarding sink or the network sink.
        bufferedSink.flush();
    }
}
