package com.dortefen.ralsavex.utils;

import com.dortefen.ralsavex.log.Logger;

import java.util.Map;

/**
 * Short debug logging for the utilities and request handlers: every line goes to Logger under the
 * tag "LogUtil" (or the caller's tag), which sends it only in debug builds.
 */
public class LogUtil {

    private static final String TAG = "LogUtil";

    public static void log(String msg) {
        Logger.d(TAG, msg);
    }

    /** The message, then the throwable's stack trace. */
    public static void log(String msg, Throwable t) {
        Logger.d(TAG, msg, Logger.getStackTraceString(t));
    }

    /** An exception caught under tag, with its stack trace, at error level. */
    public static void logException(String tag, Throwable t) {
        Logger.e(tag, Logger.getStackTraceString(t));
    }

    /** One line per entry, "key = value"; a null map logs nothing. */
    public static void logMap(Map<?, ?> map) {
        if (map == null) {
            return;
        }
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            Logger.d(TAG, entry.getKey() + " = " + entry.getValue());
        }
    }
}
