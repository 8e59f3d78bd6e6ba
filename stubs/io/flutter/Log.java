// Stand-in for the Flutter engine embedding (io.flutter, not served by any registry).
// Writes to the platform log at or above the set level.
package io.flutter;

public final class Log {

    private static int logLevel = android.util.Log.DEBUG;

    private Log() {
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static void v(String tag, String message) {
        if (logLevel <= android.util.Log.VERBOSE) {
            android.util.Log.v(tag, String.valueOf(message));
        }
    }

    public static void d(String tag, String message) {
        if (logLevel <= android.util.Log.DEBUG) {
            android.util.Log.d(tag, String.valueOf(message));
        }
    }

    public static void i(String tag, String message) {
        if (logLevel <= android.util.Log.INFO) {
            android.util.Log.i(tag, String.valueOf(message));
        }
    }

    public static void w(String tag, String message) {
        if (logLevel <= android.util.Log.WARN) {
            android.util.Log.w(tag, String.valueOf(message));
        }
    }

    public static void e(String tag, String message) {
        android.util.Log.e(tag, String.valueOf(message));
    }
}
