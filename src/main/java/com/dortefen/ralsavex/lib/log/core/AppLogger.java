package com.dortefen.ralsavex.lib.log.core;

import android.util.Log;

import java.util.IllegalFormatException;

/**
 * App log in String.format style: the message is the format, the arguments fill its %s. A
 * Throwable given as the last argument is printed with its stack trace.
 */
public final class AppLogger {

    private static final String TAG = "AppLogger";

    private AppLogger() {
    }

    private static String format(String fmt, Object... args) {
        if (fmt == null) {
            return "null";
        }
        if (args == null || args.length == 0) {
            return fmt;
        }
        try {
            return String.format(fmt, args);
        } catch (IllegalFormatException e) {
            StringBuilder sb = new StringBuilder(fmt);
            for (Object arg : args) {
                sb.append(' ').append(arg);
            }
            return sb.toString();
        }
    }

    private static Throwable throwableOf(Object... args) {
        if (args != null && args.length > 0 && args[args.length - 1] instanceof Throwable) {
            return (Throwable) args[args.length - 1];
        }
        return null;
    }

    public static void v(String fmt, Object... args) {
        Log.v(TAG, format(fmt, args), throwableOf(args));
    }

    public static void d(String fmt, Object... args) {
        Log.d(TAG, format(fmt, args), throwableOf(args));
    }

    public static void i(String fmt, Object... args) {
        Log.i(TAG, format(fmt, args), throwableOf(args));
    }

    public static void w(String fmt, Object... args) {
        Log.w(TAG, format(fmt, args), throwableOf(args));
    }

    public static void warn(String fmt, Object... args) {
        w(fmt, args);
    }

    public static void e(String fmt, Object... args) {
        Log.e(TAG, format(fmt, args), throwableOf(args));
    }

    public static void error(String fmt, Object... args) {
        e(fmt, args);
    }

    public static void errorFormat(String fmt, Object... args) {
        e(fmt, args);
    }
}
