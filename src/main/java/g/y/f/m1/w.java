package g.y.f.m1;

import android.util.Log;

/**
 * Error log of the search filter data parsing: records a message with its cause.
 */
public final class w {

    private static final String TAG = "SearchFilter";

    private w() {
    }

    public static void d(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
