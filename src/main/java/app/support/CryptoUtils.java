package app.support;

import android.os.Build;

import app.RequestParams2;

/**
 * Small helpers of the one-key login request: hex encoding, the client description sent as
 * clientInfo, and the record of which interfaces a request has called.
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

    public static String getClientInfo() {
        return "android;" + Build.VERSION.SDK_INT + ";" + Build.MANUFACTURER;
    }

    /** Appends the interface name to the request's "interfaceType" list, separated by ";". */
    public static void markInterface(RequestParams2 params, String interfaceName) {
        if (params == null || interfaceName == null) {
            return;
        }
        String called = params.getString("interfaceType", "");
        params.putString("interfaceType", called + interfaceName + ";");
    }
}
