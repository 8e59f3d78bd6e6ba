package com.zaltavel.component.antifraud.log;

import android.content.Context;
import android.util.Log;

/**
 * Error log of the anti-fraud component: the message and the exception with its stack trace go
 * to the system log.
 */
public final class Logger2 {

    private static final String TAG = "AntiFraud";

    private Logger2() {
    }

    /** context is the component's context, which may be null before it is set up. */
    public static void error(Context context, String message, Throwable throwable) {
        Log.e(TAG, message == null ? "" : message, throwable);
    }
}
