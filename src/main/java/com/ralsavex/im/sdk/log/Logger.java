package com.ralsavex.im.sdk.log;

import android.util.Log;

/**
 * Log output of the IM SDK.
 */
public final class Logger {

    private Logger() {
    }

    /**
     * Logs msg and the throwable's stack trace at error level under tag.
     */
    public static void error(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}
