package com.dortefen.ralsavex.utils;

import android.util.Log;

/**
 * Short info log of the app's own screens and loaders. Messages go to logcat under the tag
 * "XLog"; a null message is logged as "null".
 */
public final class XLog {

    private static final String TAG = "XLog";

    private XLog() {
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(Object msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
