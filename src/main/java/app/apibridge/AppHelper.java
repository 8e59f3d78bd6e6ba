package app.apibridge;

import android.content.Context;
import android.os.SystemClock;

import com.meituan.robust.ChangeQuickRedirect;

import app.log.ZLog;

/**
 * The app's start-up host as the bridge callbacks see it: the application context they start
 * activities from, and the timing log of the start-up steps.
 */
public class AppHelper {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final Context context;

    public AppHelper(Context context) {
        this.context = context;
    }

    /**
     * Logs how long a start-up step took.
     *
     * @param startTime SystemClock.elapsedRealtime() when the step began
     */
    public static void readLongValue(AppHelper host, String step, long startTime) {
        ZLog.debugFormat("startup step %s took %d ms", step, SystemClock.elapsedRealtime() - startTime);
    }
}
