/*
 * Wraps a RequestBody so that its bytes pass through a ProgressOutputStream on their way to the
 * network, while type and length come from the wrapped body.
 */
package com.ralsavex.zzofflineresource.security;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;

/**
 * Description: 带文件写进度的请求
 */

public class ProgressRequestBody extends RequestBody {

    private RequestBody requestBody;
    private ProgressListener listener;

    public ProgressRequestBody(RequestBody requestBody, ProgressListener listener) {
        this.requestBody = requestBody;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {

        // 写入内存Buffer时不统计进度
        if (sink instanceof Buffer) {
            requestBody.writeTo(sink);
        } else {
            BufferedSink bufferedSink = Okio.buffer(
                    Okio.sink(new ProgressOutputStream(sink.outputStream(), listener, contentLength())));
            requestBody.writeTo(bufferedSink);
            // The Okio buffer keeps the last partial segment until it is flushed. Without this
            // flush those bytes, and the final progress report, would not reach the sink.
            bufferedSink.flush();
        }

    }
}
