package app.sdk.debug.log.core.printer;

import android.util.Log;

/**
 * Debug log of the original-image pager: plain debug lines, or lines formatted with String.format.
 */
public final class LogUtil {

    private static final String TAG = "LogUtil";

    private LogUtil() {
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void debugFormat(String format, Object... args) {
        Log.d(TAG, args == null || args.length == 0 ? String.valueOf(format) : String.format(format, args));
    }
}
