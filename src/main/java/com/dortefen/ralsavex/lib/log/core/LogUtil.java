package com.dortefen.ralsavex.lib.log.core;

/**
 * Short log calls of the app's log core: plain messages and caught throwables, written through
 * AppLogger.
 */
public final class LogUtil {

    private LogUtil() {
    }

    /** A debug message, taken as text (not as a format). */
    public static void d(String msg) {
        AppLogger.d("%s", msg);
    }

    /** A caught throwable at warning level, with its stack trace, under the given label. */
    public static void warnThrowable(String label, Throwable t) {
        AppLogger.w("%s", label, t);
    }
}
