package com.dortefen.ralsavex.log.api.core;

/**
 * Logging of single messages at debug, warning and error level, through
 * {@link com.dortefen.ralsavex.log.Logger} under the tag "App".
 */
public final class Logger {

    private static final String TAG = "App";

    private Logger() {
    }

    public static void d(String message) {
        com.dortefen.ralsavex.log.Logger.d(TAG, message);
    }

    public static void w(String message) {
        com.dortefen.ralsavex.log.Logger.w(TAG, message);
    }

    public static void error(String message, Throwable throwable) {
        com.dortefen.ralsavex.log.Logger.e(TAG, message,
                com.dortefen.ralsavex.log.Logger.getStackTraceString(throwable));
    }
}
