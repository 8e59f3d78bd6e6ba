package com.tencent.gaya.foundation.api.comps.service.net.exception;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * A failed request, with its NetResponse.NetworkError code.
 */
public class NetErrorException extends Exception {

    private final int errorCode;

    public NetErrorException(int errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
    }

    public NetErrorException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    /** The message is the server's error body, read now; "" when there is none. */
    public NetErrorException(int errorCode, InputStream errorStream) {
        super(readFully(errorStream));
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    private static String readFully(InputStream in) {
        if (in == null) {
            return "";
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } catch (Exception e) {
            return "";
        } finally {
            try {
                in.close();
            } catch (Exception ignored) {
                // nothing more to read
            }
        }
    }
}
