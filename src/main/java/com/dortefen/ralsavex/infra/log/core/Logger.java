package com.dortefen.ralsavex.infra.log.core;

import android.util.Log;

import java.util.Locale;

/**
 * The app's message log under one tag. A message with arguments is a format string
 * ({@link String#format}); error also takes the throwable that caused it.
 */
public final class Logger {

    private static final String TAG = "ralsavex";

    private Logger() {
    }

    public static void v(String message, Object... args) {
        Log.v(TAG, format(message, args));
    }

    public static void d(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void i(String message, Object... args) {
        Log.i(TAG, format(message, args));
    }

    /** Same as {@link #i}. */
    public static void info(String message, Object... args) {
        Log.i(TAG, format(message, args));
    }

    /** Same as {@link #i}. */
    public static void log(String message, Object... args) {
        Log.i(TAG, format(message, args));
    }

    public static void w(String message, Object... args) {
        Log.w(TAG, format(message, args));
    }

    public static void error(String message, Throwable tr) {
        Log.e(TAG, String.valueOf(message), tr);
    }

    private static String format(String message, Object... args) {
        if (message == null) {
            return "null";
        }
        if (args == null || args.length == 0) {
            return message;
        }
        try {
            return String.format(Locale.ROOT, message, args);
        } catch (RuntimeException e) {
            // A message that is not a valid format keeps its text, followed by the arguments.
            StringBuilder sb = new StringBuilder(message);
            for (Object arg : args) {
                sb.append(' ').append(arg);
            }
            return sb.toString();
        }
    }
}
