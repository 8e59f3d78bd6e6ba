package com.ixlelor.base;

import android.util.Log;

/**
 * Log output of the pay SDK's modules (location, permission, web), written to logcat under the
 * caller's tag.
 */
public class Logger {

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /** An exception caught under tag, logged at error level with its stack trace. */
    public static void exception(String tag, String msg, Throwable t) {
        Log.e(tag, String.valueOf(msg), t);
    }
}
