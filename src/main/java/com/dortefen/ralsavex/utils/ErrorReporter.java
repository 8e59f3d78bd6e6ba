package com.dortefen.ralsavex.utils;

import android.util.Log;

import app.log.ZLog;

/**
 * Reports caught errors: each goes to the log (ZLog's trace level, which the log upload sends on)
 * and to logcat. Also the device id sent with such reports, and the gc hint after an
 * OutOfMemoryError.
 */
public final class ErrorReporter {

    private static final String TAG = "ErrorReporter";

    private ErrorReporter() {
    }

    public static void report(String tag, Throwable throwable) {
        String msg = "[" + tag + "]";
        Log.w(TAG, msg, throwable);
        ZLog.traceError(msg, throwable);
    }

    /** An error under a numeric code, with the level (higher is more severe). */
    public static void report(int code, Throwable throwable, int level) {
        report(code + " level=" + level, throwable);
    }

    public static void report(String tag, String message) {
        log(tag, message);
    }

    public static void reportException(String tag, String message) {
        log(tag, message);
    }

    public static void log(String tag, String message) {
        String msg = "[" + tag + "] " + message;
        Log.w(TAG, msg);
        ZLog.traceMessage(msg);
    }

    public static String getDeviceID() {
        return DeviceInfo.getUniqueId();
    }

    /** Asks the runtime to free memory, after an OutOfMemoryError. */
    public static void gc() {
        DeviceInfo.collectGarbage();
    }
}
