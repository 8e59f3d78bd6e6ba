package com.dortefen.ralsavex.utils;

import app.log.ZLog;

/**
 * The log of the bottom tab look (download and display of the server's tab images), under the tag
 * "MainTab".
 */
public final class TabLog {

    private static final String TAG = "MainTab";

    private TabLog() {
    }

    public static void i(String message) {
        ZLog.i(TAG + " " + message);
    }
}
