package com.dortefen.ralsavex.utils;

/**
 * One-argument info logging for the app's pages, written through the app's log facade
 * (com.dortefen.ralsavex.log.Logger) under one tag.
 */
public class Logger {

    private static final String TAG = "ralsavex";

    private Logger() {
    }

    public static void i(String msg) {
        com.dortefen.ralsavex.log.Logger.info(TAG, msg);
    }

    public static void info(String msg) {
        i(msg);
    }
}
