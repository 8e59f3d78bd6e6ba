package com.dortefen.ralsavex.log.base.report;

import android.util.Log;

/**
 * Writes a caught error with its message and stack trace.
 */
public final class ErrorLogger {
    private static final String TAG = "ZZLive";

    private ErrorLogger() {
    }

    public static void logError(String message, Throwable t) {
        Log.e(TAG, message, t);
    }
}
