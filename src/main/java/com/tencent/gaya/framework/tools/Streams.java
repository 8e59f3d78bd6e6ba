package com.tencent.gaya.framework.tools;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stream helpers.
 */
public final class Streams {

    private Streams() {
    }

    /** Writes data to out and flushes; nothing happens when either is null. */
    public static void pipe(byte[] data, OutputStream out) throws IOException {
        if (data == null || out == null) {
            return;
        }
        out.write(data);
        out.flush();
    }

    /** Reads the stream to its end; an empty array for null. The stream is not closed. */
    public static byte[] readAll(InputStream in) throws IOException {
        if (in == null) {
            return new byte[0];
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Closes quietly; null is ignored. */
    public static void safeClose(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // closing failed: nothing left to do with it
        }
    }
}
