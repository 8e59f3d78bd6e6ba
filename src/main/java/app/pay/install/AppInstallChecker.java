package app.pay.install;

import android.util.Log;

/**
 * Log helper of the pay pages: a caught exception goes to the error log with its stack trace,
 * and the page carries on.
 */
public final class AppInstallChecker {

    private static final String TAG = "PayUi";

    private AppInstallChecker() {
    }

    public static void logException(Throwable e) {
        if (e == null) {
            return;
        }
        Log.e(TAG, "exception", e);
    }
}
