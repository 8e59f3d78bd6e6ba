package com.dortefen.ralsavex.l.log.core;

import app.log.ZLog;

/**
 * Static log facade over ZLog. Levels: verbose 10, debug 20, info 30, warn 40, error 50; ZLog drops
 * a call whose level is below its configured minimum, or every call before ZLog.init.
 * The *Format forms and the one-letter forms take a String.format pattern and its arguments.
 */
public final class Logger {

    public static final int VERBOSE = 10;
    public static final int DEBUG = 20;
    public static final int INFO = 30;
    public static final int WARN = 40;
    public static final int ERROR = 50;

    private Logger() {
    }

    /** True when debug lines are logged. */
    public static boolean isDebug() {
        return ZLog.isLoggable(DEBUG);
    }

    public static void verbose(String log) {
        ZLog.afterLevel(VERBOSE, log);
    }

    public static void verboseFormat(String log, Object... args) {
        format(VERBOSE, log, args);
    }

    public static void debug(String log) {
        ZLog.afterLevel(DEBUG, log);
    }

    public static void debugFormat(String log, Object... args) {
        format(DEBUG, log, args);
    }

    public static void debugThrowable(String log, Throwable th) {
        ZLog.errorLog(DEBUG, log, th);
    }

    public static void info(String log) {
        ZLog.afterLevel(INFO, log);
    }

    public static void infoFormat(String log, Object... args) {
        format(INFO, log, args);
    }

    public static void warn(String log) {
        ZLog.afterLevel(WARN, log);
    }

    public static void warnFormat(String log, Object... args) {
        format(WARN, log, args);
    }

    public static void warnThrowable(String log, Throwable th) {
        ZLog.errorLog(WARN, log, th);
    }

    public static void v(String tag, String log) {
        ZLog.afterLevel(VERBOSE, tag + ": " + log);
    }

    public static void d(String log, Object... args) {
        format(DEBUG, log, args);
    }

    public static void i(String log, Object... args) {
        format(INFO, log, args);
    }

    public static void e(String log, Object... args) {
        format(ERROR, log, args);
    }

    /** A pattern given no arguments is logged as it stands, so a stray '%' in it does no harm. */
    private static void format(int level, String log, Object... args) {
        if (args == null || args.length == 0) {
            ZLog.afterLevel(level, log);
        } else {
            ZLog.formattedLog(level, log, args);
        }
    }
}
