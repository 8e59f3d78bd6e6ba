package com.dortefen.wos;

import android.util.Log;

import com.dortefen.wos.util.WSLogInterface;

/**
 * Log of the file upload/download client. Silent until setDebug(true); messages go to the
 * WSLogInterface set with setLogInterface, else to android.util.Log under the tag "WOS".
 */
public final class WSLog {

    private static final String TAG = "WOS";
    private static volatile boolean debug = false;
    private static volatile WSLogInterface logInterface;

    private WSLog() {
    }

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void setLogInterface(WSLogInterface logger) {
        logInterface = logger;
    }

    public static void d(String msg) {
        if (!debug) {
            return;
        }
        WSLogInterface l = logInterface;
        if (l != null) {
            l.d(msg);
        } else {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void e(Throwable tr) {
        if (!debug) {
            return;
        }
        WSLogInterface l = logInterface;
        if (l != null) {
            l.e(tr);
        } else {
            Log.e(TAG, "", tr);
        }
    }

    public static void w(Throwable tr) {
        if (!debug) {
            return;
        }
        WSLogInterface l = logInterface;
        if (l != null) {
            l.w(tr);
        } else {
            Log.w(TAG, "", tr);
        }
    }
}
