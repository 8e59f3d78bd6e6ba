package ad.util;

import android.util.Log;

/**
 * Log output of the ad views, under one tag prefix.
 */
public class AdLogger {

    private static final String PREFIX = "Ad-";

    public static void debug(String tag, String message) {
        Log.d(PREFIX + tag, String.valueOf(message));
    }

    public static void error(String tag, String message, Throwable e) {
        Log.e(PREFIX + tag, String.valueOf(message), e);
    }

    public static void logInfo(String tag, String message) {
        Log.i(PREFIX + tag, String.valueOf(message));
    }

    /** The parts are joined without separators. */
    public static void logError(String tag, Object... parts) {
        StringBuilder sb = new StringBuilder();
        if (parts != null) {
            for (Object part : parts) {
                sb.append(part);
            }
        }
        Log.e(PREFIX + tag, sb.toString());
    }
}
