package app.transfer.db.log;

import android.util.Log;

/**
 * The log of the file upload tasks, written to logcat under the tag "UploadLogger" while
 * enableLog is true (the app turns it off at start).
 */
public final class UploadLogger {

    private static final String TAG = "UploadLogger";

    public static boolean enableLog = true;

    private UploadLogger() {
    }

    public static void logInfo(String message) {
        if (enableLog) {
            Log.i(TAG, String.valueOf(message));
        }
    }

    public static void logWarning(String message) {
        if (enableLog) {
            Log.w(TAG, String.valueOf(message));
        }
    }

    /** A failure with its code. */
    public static void logWithCode(String message, int code) {
        if (enableLog) {
            Log.w(TAG, message + " (code " + code + ")");
        }
    }
}
