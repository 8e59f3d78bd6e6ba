package app.foundation.util.log.core.facade;

import android.util.Log;

/**
 * Error log output.
 */
public final class Logger {
    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void logError(String message, Throwable throwable) {
        Log.e(TAG, message == null ? "null" : message, throwable);
    }
}
