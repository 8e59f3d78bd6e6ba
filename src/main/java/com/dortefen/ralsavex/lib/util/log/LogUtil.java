package com.dortefen.ralsavex.lib.util.log;

import android.util.Log;

import java.util.IllegalFormatException;

/**
 * Log helper that takes a String.format pattern and its arguments.
 */
public class LogUtil {
    private static final String TAG = "ralsavex";

    private LogUtil() {
    }

    public static void debug(String format, Object... args) {
        Log.d(TAG, format(format, args));
    }

    public static void info(String format, Object... args) {
        Log.i(TAG, format(format, args));
    }

    /**
     * A pattern that does not fit its arguments is logged as it stands.
     */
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
