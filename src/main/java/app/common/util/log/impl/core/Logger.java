package app.common.util.log.impl.core;

import android.util.Log;

/**
 * Info logger used by the page aspect: writes one message line to the Android log.
 */
public final class Logger {
    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
