package com.dortefen.ralsavex.library.log.common;

import android.util.Log;

import java.util.IllegalFormatException;

/**
 * Log lines of the publish and community pages. The first argument is a format (with %s places for the
 * rest) or a tag followed by the message.
 */
public final class PanguLogger {

    private static final String TAG = "PanguLogger";

    private PanguLogger() {
    }

    public static void v(String fmt, Object... args) {
        Log.v(TAG, format(fmt, args));
    }

    public static void d(String fmt, Object... args) {
        Log.d(TAG, format(fmt, args));
    }

    public static void i(String fmt, Object... args) {
        Log.i(TAG, format(fmt, args));
    }

    private static String format(String fmt, Object... args) {
        if (args == null || args.length == 0) {
            return String.valueOf(fmt);
        }
        if (fmt != null && fmt.contains("%")) {
            try {
                return String.format(fmt, args);
            } catch (IllegalFormatException ignored) {
                // fall through: print the arguments after the text
            }
        }
        StringBuilder sb = new StringBuilder(String.valueOf(fmt));
        for (Object arg : args) {
            sb.append(' ').append(arg);
        }
        return sb.toString();
    }
}
