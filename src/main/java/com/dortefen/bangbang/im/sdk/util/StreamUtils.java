/*
 * Reads an input stream to its end in 4 KB chunks and decodes all the bytes as UTF-8. The stream
 * is left open for the caller to close, and read errors propagate as IOException.
 */
package com.dortefen.bangbang.im.sdk.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class StreamUtils {

    public static String readStreamToString(InputStream stream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n = -1;
        while ((n = stream.read(buffer, 0, buffer.length)) != -1) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), "utf-8");
    }
}
