package com.dortefen.ralsavex.framework.wormhole.utils;

import android.util.Log;

/**
 * Log of the wormhole framework, under the tag Wormhole sets at init.
 */
public class WHLog {

    private static String sTag = "Wormhole";

    public static void setTag(String tag) {
        if (tag != null) {
            sTag = tag;
        }
    }

    public static void logDebug(String msg) {
        Log.d(sTag, String.valueOf(msg));
    }

    public static void logError(String msg) {
        Log.e(sTag, String.valueOf(msg));
    }
}
