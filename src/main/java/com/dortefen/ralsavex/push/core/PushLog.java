package com.dortefen.ralsavex.push.core;

import android.util.Log;

import com.ralsavex.module.push.core.ZZLogInterface;

/**
 * The push module's log. Lines go to the logger the app sets (PushManager.setLogger, into LOG),
 * the tag put in front; without one they go to logcat while PushConstants.DEBUG is on. trace
 * reports a noteworthy event (with its throwable) to that logger only.
 */
public final class PushLog {

    /** The app's logger; null until PushManager.setLogger. */
    public static ZZLogInterface LOG;

    private PushLog() {
    }

    public static void d(String tag, String msg) {
        log(Log.DEBUG, tag, msg, null);
    }

    public static void i(String tag, String msg) {
        log(Log.INFO, tag, msg, null);
    }

    public static void w(String tag, String msg) {
        log(Log.WARN, tag, msg, null);
    }

    public static void e(String tag, String msg, Throwable throwable) {
        log(Log.ERROR, tag, msg, throwable);
    }

    public static void trace(String tag, Throwable throwable) {
        ZZLogInterface logger = LOG;
        if (logger != null) {
            logger.trace(tag, throwable);
        } else if (PushConstants.DEBUG) {
            Log.w(PushConstants.TAG, tag, throwable);
        }
    }

    private static void log(int priority, String tag, String msg, Throwable throwable) {
        ZZLogInterface logger = LOG;
        if (logger != null) {
            logger.log(tag, msg);
            if (throwable != null) {
                logger.log(tag, throwable);
            }
        } else if (PushConstants.DEBUG) {
            Log.println(priority, tag, throwable == null ? String.valueOf(msg)
                    : msg + '\n' + Log.getStackTraceString(throwable));
        }
    }
}
