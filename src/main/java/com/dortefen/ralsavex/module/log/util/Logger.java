package com.dortefen.ralsavex.module.log.util;

import android.util.Log;

/**
 * Error lines of the live room's pages, with the throwable's stack trace.
 */
public final class Logger {
    private static final String TAG = "ZZLive";

    private Logger() {
    }

    public static void error(String message, Throwable t) {
        Log.e(TAG, message, t);
    }
}
