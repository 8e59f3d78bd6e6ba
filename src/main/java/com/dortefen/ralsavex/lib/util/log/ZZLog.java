package com.dortefen.ralsavex.lib.util.log;

import android.util.Log;

import java.util.IllegalFormatException;

/**
 * Debug lines from a String.format pattern and its arguments; a pattern that does not fit its
 * arguments is written as it stands.
 */
public final class ZZLog {
    private static final String TAG = "ZZLog";

    private ZZLog() {
    }

    public static void d(String format, Object... args) {
        Log.d(TAG, format(format, args));
    }

    private static String format(String format, Object... args) {
        if (format == null) {
            return "null";
        }
        if (args == null || args.length == 0) {
            return format;
        }
        try {
            return String.format(format, args);
        } catch (IllegalFormatException e) {
            return format;
        }
    }
}
