/*
 * Forwards every write to a wrapped stream and, after each one, reports the running byte count and
 * fraction done to a ProgressListener. A negative total makes every report -1.
 */
package com.ralsavex.zzofflineresource.security;

import java.io.IOException;
import java.io.OutputStream;

class ProgressOutputStream extends OutputStream {

    private final OutputStream out;
    private final ProgressListener listener;

    private long writtenBytes;
    private long totalBytes;


    ProgressOutputStream(OutputStream out, ProgressListener listener, long totalBytes) {
        this.out = out;
        this.listener = listener;
        this.totalBytes = totalBytes;
    }

    @Override
    public void write(byte[] buffer, int offset, int count) throws IOException {
        out.write(buffer, offset, count);

        if (totalBytes < 0) {
            listener.onProgress(-1L, -1L, -1.0f);
            return;
        }

        // Adds count, or buffer.length when count is not smaller. For example, writing 8192 bytes
        // from an 8192-byte buffer adds 8192.
        if (count < buffer.length) {
            writtenBytes += count;
        } else {
            writtenBytes += buffer.length;
        }
        // For example, 4096 bytes written of 16384 reports 0.25.
        listener.onProgress(writtenBytes, totalBytes, writtenBytes * 1.0f / totalBytes);
    }

    @Override
    public void write(int i) throws IOException {
        out.write(i);

        if (totalBytes < 0) {
            listener.onProgress(-1L, -1L, -1.0f);
            return;
        }

        writtenBytes += 1;
        listener.onProgress(writtenBytes, totalBytes, writtenBytes * 1.0f / totalBytes);
    }

    @Override
    public void close() throws IOException {
        if (out != null) {
            out.close();
        }
    }

    @Override
    public void flush() throws IOException {
        if (out != null) {
            out.flush();
        }
    }

}
