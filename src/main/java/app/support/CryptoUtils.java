package app.support;

import app.RequestParams2;

/**
 * Stand-in for the one-key login's helpers of the carrier sign-in service (not rebuilt): encode
 * gives plain hex; the service's client description and call record are not made.
 */
public final class CryptoUtils {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private CryptoUtils() {
    }

    /** Lower-case hex; null gives "". */
    public static String encode(byte[] data) {
        if (data == null) {
            return "";
        }
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            out[i * 2] = HEX[(data[i] >> 4) & 0x0F];
            out[i * 2 + 1] = HEX[data[i] & 0x0F];
        }
        return new String(out);
    }

    /** Always "". */
    public static String getClientInfo() {
        return "";
    }

    /** Records nothing. */
    public static void markInterface(RequestParams2 params, String interfaceName) {
    }
}
