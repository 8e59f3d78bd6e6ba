package app.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs follow-up work of a request (such as the A/B config refreshes) on the main thread, after
 * the current callback has returned.
 */
public final class TaskRunner {
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private TaskRunner() {
    }

    /** Posts the task to the main thread's queue. */
    public static void submit(Runnable task) {
        if (task != null) {
            MAIN_HANDLER.post(task);
        }
    }
}
