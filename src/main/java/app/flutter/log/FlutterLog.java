package app.flutter.log;

import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Log of the Flutter container's start-up.
 */
public class FlutterLog {
    /** Read by FlutterInitializer's patch check around its error report. */
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final String TAG = "FlutterLog";

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
