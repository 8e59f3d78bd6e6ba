package lib.platform.debug.log.api.impl;

import android.util.Log;

/**
 * Debug log of the luxury media pager: info lines formatted with String.format.
 */
public final class LogUtil {

    private static final String TAG = "LogUtil";

    private LogUtil() {
    }

    public static void info(String format, Object... args) {
        Log.i(TAG, args == null || args.length == 0 ? String.valueOf(format) : String.format(format, args));
    }
}
