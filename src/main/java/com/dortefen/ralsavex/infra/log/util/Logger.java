package com.dortefen.ralsavex.infra.log.util;

/**
 * Logging of single messages at debug and info level, through
 * {@link com.dortefen.ralsavex.log.Logger} under the tag "App".
 */
public final class Logger {

    private static final String TAG = "App";

    private Logger() {
    }

    public static void d(String message) {
        com.dortefen.ralsavex.log.Logger.d(TAG, message);
    }

    public static void i(String message) {
        com.dortefen.ralsavex.log.Logger.info(TAG, message);
    }
}
