package lib.framework.debug.log.api.util;

import android.util.Log;

import java.util.IllegalFormatException;

/**
 * Log lines of the live room. Every method takes a String.format pattern and its arguments; a
 * pattern without arguments is logged as it stands. The several names (info/infoFormat/formatInfo,
 * log/logFormat ...) are the names the live room's files call; each writes at its level.
 */
public final class LogUtil {
    private static final String TAG = "ZZLive";

    private LogUtil() {
    }

    static String format(String format, Object... args) {
        if (format == null) {
            return "null";
        }
        if (args == null || args.length == 0) {
            return format;
        }
        try {
            return String.format(format, args);
        } catch (IllegalFormatException e) {
            return format;
        }
    }

    public static void verbose(String format, Object... args) {
        Log.v(TAG, format(format, args));
    }

    public static void debug(String format, Object... args) {
        Log.d(TAG, format(format, args));
    }

    public static void debugFormat(String format, Object... args) {
        debug(format, args);
    }

    public static void formatDebug(String format, Object... args) {
        debug(format, args);
    }

    public static void info(String format, Object... args) {
        Log.i(TAG, format(format, args));
    }

    public static void infoFormat(String format, Object... args) {
        info(format, args);
    }

    public static void formatInfo(String format, Object... args) {
        info(format, args);
    }

    public static void log(String format, Object... args) {
        info(format, args);
    }

    public static void logFormat(String format, Object... args) {
        info(format, args);
    }

    public static void error(String format, Object... args) {
        Log.e(TAG, format(format, args));
    }

    public static void logError(String message, Throwable t) {
        Log.e(TAG, message, t);
    }
}
