package ad.util;

import android.os.Looper;

/**
 * Runs work on the main thread: at once when already there, else posted to AppContext.handler.
 */
public class ThreadUtils {

    public static void runOnMainThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            AppContext.handler.post(runnable);
        }
    }

    public static void runOnUiThread(Runnable runnable) {
        runOnMainThread(runnable);
    }
}
