package com.dortefen.ralsavex.log;

import android.util.Log;

/**
 * Debug log: prints to logcat only while {@link Logger#isEnable()} (the app's debug flag) is on.
 */
public final class DebugLog {

    private DebugLog() {
    }

    public static void d(String tag, String msg) {
        if (Logger.isEnable()) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    /** The message followed by the values, each appended as text. */
    public static void debug(String tag, String msg, Object... values) {
        if (Logger.isEnable()) {
            StringBuilder sb = new StringBuilder(String.valueOf(msg));
            for (Object value : values) {
                sb.append(value);
            }
            d(tag, sb.toString());
        }
    }

    public static void e(String tag, String msg) {
        if (Logger.isEnable()) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void error(String tag, String msg) {
        e(tag, msg);
    }
}
