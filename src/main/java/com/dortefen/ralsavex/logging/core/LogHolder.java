package com.dortefen.ralsavex.logging.core;

import android.util.Log;

/**
 * Holds the logger the game live pages write through.
 */
public final class LogHolder {

    private LogHolder() {
    }

    /**
     * Debug and error lines, under one tag.
     */
    public static final class Logger {
        private static final String TAG = "ZZLive";

        private Logger() {
        }

        public static void debug(String message) {
            Log.d(TAG, message);
        }

        public static void error(String message, Throwable t) {
            Log.e(TAG, message, t);
        }
    }
}
