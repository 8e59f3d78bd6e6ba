package com.dortefen.ralsavex.lib.util.log;

import app.log.ZLog;

/**
 * 日志门面：d/i/w 先用 String.format 格式化再按等级输出，logf 按 trace 等级输出，error 附带异常堆栈。
 * 输出交给 {@link ZLog}（等级 debug 20、info 30；未初始化时不输出）。
 */
public final class Logger {

    private static final int LEVEL_DEBUG = 20;
    private static final int LEVEL_INFO = 30;

    private Logger() {
    }

    /**
     * 是否输出 debug 日志，供调用方跳过昂贵的日志拼接。
     */
    public static boolean isDebug() {
        return ZLog.isLoggable(LEVEL_DEBUG);
    }

    public static void d(String format, Object... args) {
        ZLog.debugFormat(format, args);
    }

    public static void i(String format, Object... args) {
        ZLog.infoFormat(format, args);
    }

    /**
     * 警告，以 info 等级输出。
     */
    public static void w(String format, Object... args) {
        ZLog.infoFormat(format, args);
    }

    public static void logf(String format, Object... args) {
        ZLog.traceFormat(format, args);
    }

    public static void error(String msg, Throwable throwable) {
        ZLog.traceError(msg, throwable);
    }
}
