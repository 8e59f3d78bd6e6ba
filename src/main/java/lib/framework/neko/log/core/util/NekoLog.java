package lib.framework.neko.log.core.util;

import android.util.Log;

import app.log.ZLog;

/**
 * Debug log of the neko list framework (parent/child adapters). Messages go to the app log at
 * debug level; isLogEnabled lets callers skip building a message nobody will see.
 */
public final class NekoLog {

    private static final String TAG = "neko";

    private NekoLog() {
    }

    public static boolean isLogEnabled() {
        return ZLog.isLoggable(Log.DEBUG);
    }

    public static void log(String message) {
        if (isLogEnabled()) {
            ZLog.d(TAG + " " + message);
        }
    }
}
