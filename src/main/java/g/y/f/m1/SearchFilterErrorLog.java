package g.y.f.m1;

import android.util.Log;

/**
 * Error log of the search filter data parsing: records a message with its cause.
 */
public final class SearchFilterErrorLog {

    private static final String TAG = "SearchFilter";

    private SearchFilterErrorLog() {
    }

    public static void log(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
