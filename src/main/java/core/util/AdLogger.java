package core.util;

import android.util.Log;

/**
 * Log output of the ad request layer.
 */
public final class AdLogger {
    private AdLogger() {
    }

    public static void logMessage(String tag, String message) {
        Log.d(tag, message == null ? "null" : message);
    }

    public static void logException(String tag, String message, Throwable throwable) {
        Log.e(tag, message == null ? "null" : message, throwable);
    }
}
