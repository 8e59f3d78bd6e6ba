package app.ads.util;

import app.log.ZLog;

/**
 * 广告与落地页的日志：每条日志以 "tag: " 开头，交给 {@link ZLog}。
 */
public final class AdLogger {

    private AdLogger() {
    }

    public static void logDebug(String tag, String msg) {
        ZLog.debug(tag + ": " + msg);
    }

    public static void logWithValue(String tag, String msg, Object value) {
        ZLog.debug(tag + ": " + msg + value);
    }

    public static void logError(String tag, String msg) {
        ZLog.traceMessage(tag + ": " + msg);
    }

    public static void logException(String tag, String msg, Throwable e) {
        ZLog.traceError(tag + ": " + msg, e);
    }
}
