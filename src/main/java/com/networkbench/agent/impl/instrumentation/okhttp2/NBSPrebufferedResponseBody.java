/*
 * Wraps an OkHttp 2 response body so the bytes the app reads are counted. The linked transaction
 * state is finished when the body is fully read, when a completion check fails, or when the source
 * is closed. Ending records the byte count and end time, ends the state, hands a record built from
 * it to q.a, and sets the reference to null, so later reads and closes report nothing more.
 */
package com.networkbench.agent.impl.instrumentation.okhttp2;

import com.networkbench.agent.impl.f.c_2;
import com.networkbench.agent.impl.f.d;
import com.networkbench.agent.impl.instrumentation.NBSTransactionState;
import com.networkbench.agent.impl.util.q;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.ResponseBody;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class NBSPrebufferedResponseBody extends ResponseBody {
    private static final c_2 log = d.a();
    private final ResponseBody impl;
    private NBSTransactionState transactionState;
    private BufferedSource source;
    private boolean isContentRange;

    public NBSPrebufferedResponseBody(ResponseBody responseBody, NBSTransactionState transactionState, boolean isContentRange) {
        this.impl = responseBody;
        this.transactionState = transactionState;
        this.isContentRange = isContentRange;
    }

    @Override
    public MediaType contentType() {
        return this.impl.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return this.impl.contentLength();
    }

    public BufferedSource source() throws IOException {
        // Built once and cached, so all callers share the same counting source and running total.
        if (this.source == null) {
            this.source = Okio.buffer(wrapSource(this.impl.source()));
        }

        return this.source;
    }

    private Source wrapSource(BufferedSource bufferedSource) {
        return new ForwardingSource(bufferedSource) {
            long totalBytesRead = 0L;
            boolean transactionEnded = false;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead;
                bytesRead = super.read(sink, byteCount);
                // End of stream (-1) adds nothing, so the total stays the real byte count.
                totalBytesRead += bytesRead == -1 ? 0 : bytesRead;
                log.a("totalBytesRead: " + totalBytesRead + ", bytesRead:" + bytesRead);

                // The first read removes the state from q.e, and only once, because
                // transactionEnded guards it.
                if (!transactionEnded && transactionState != null) {
                    q.e.remove(transactionState);
                    transactionEnded = true;
                }

                try {
                    // Completion is reached at end of stream, when the total equals contentLength,
                    // or when the delegate is exhausted. For example, with contentLength 1000,
                    // reads of 600 and 400 end it on the second read without waiting for -1. A
                    // length of -1 never matches, which leaves the other two checks.
                    if ((bytesRead == -1L || (totalBytesRead == contentLength() || isExhausted())) && transactionState != null) {
                        log.a("complete totalBytesRead: " + totalBytesRead + ", bytesRead:" + bytesRead);
                        endTransaction();
                    }

                } catch (IOException e) {
                    // If contentLength or the exhaustion check throws, the transaction ends with
                    // status 200 and error code 905, and the exception is rethrown.
                    transactionState.setStatusCode(200);
                    transactionState.setErrorCode(905, e.getMessage());
                    endTransaction();
                    throw e;
                }

                return bytesRead;
            }

            @Override
            public void close() throws IOException {
                // This runs before the delegate closes. If the transaction already ended,
                // transactionState is null and nothing is reported.
                handleSuddenEnd();
                super.close();
            }

            private void handleSuddenEnd() {
                try {
                    if (transactionState != null) {
                        if (isContentRange) {
                            // a ranged response closed before completion is reported as a client abort
                            transactionState.setStatusCode(200);
                            transactionState.setErrorCode(905, "ClientAbortException Content-Range");
                        }
                        endTransaction();
                    }
                } catch (Throwable t) {
                    log.a("addDataIfEndSuddenly", t);
                }
            }

            private void endTransaction() {
                transactionState.setBytesReceived(totalBytesRead);
                transactionState.setEndTime(System.currentTimeMillis());
                transactionState.end();
                if (transactionState == null)
                    return;
                com.networkbench.agent.impl.g.b.c_2 transactionData = new com.networkbench.agent.impl.g.b.c_2(transactionState);

                q.a(transactionData);

                transactionState = null;

            }

            private boolean isExhausted() throws IOException {
                return ((BufferedSource) delegate()).exhausted();
            }
        };
    }

    @Override
    public void close() throws IOException {
        try {
            // Goes through source(), which creates the counting source if none exists, so its
            // close reporting runs; impl is still closed in finally.
            source().close();
        } finally {
            this.impl.close();
        }
    }
}
