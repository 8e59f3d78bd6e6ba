package com.dortefen.ralsavex.utils;

import com.dortefen.ralsavex.log.Logger;

/**
 * Debug logging under the tag "LogUtils" (through {@link Logger}) and lego tracking of page
 * actions (through {@link ActionLogUtils#trace}).
 */
public final class LogUtils {

    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void log(Object... messages) {
        Logger.d(TAG, messages);
    }

    public static void info(Object... messages) {
        Logger.info(TAG, messages);
    }

    public static void w(Object... messages) {
        Logger.w(TAG, messages);
    }

    public static void logError(String message, Throwable throwable) {
        Logger.e(TAG, message, Logger.getStackTraceString(throwable));
    }

    public static void logException(String message, Throwable throwable) {
        logError(message, throwable);
    }

    /** A page action with its "key", value pairs. */
    public static void trace(String pageType, String actionType, String... params) {
        ActionLogUtils.trace(pageType, actionType, (Object[]) params);
    }
}
