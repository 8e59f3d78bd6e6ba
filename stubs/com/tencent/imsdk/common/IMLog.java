// Stand-in for the Tencent IM SDK (com.tencent.imsdk.common, not served by any registry).
// Writes to the platform log.
package com.tencent.imsdk.common;

import android.util.Log;

public class IMLog {

    private IMLog() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void w(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
