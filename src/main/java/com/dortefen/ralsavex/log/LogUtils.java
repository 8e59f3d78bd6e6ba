package com.dortefen.ralsavex.log;

/**
 * Debug log by tag: the same output as {@link DebugLog}.
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static void d(String tag, String msg) {
        DebugLog.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        DebugLog.e(tag, msg);
    }
}
