package app.util.thread;

import android.os.Handler;
import android.os.Looper;

/**
 * Thread helpers: {@link #postToMainThread} queues work on the main (UI) thread.
 */
public final class ThreadUtils {

    private static volatile Handler mainHandler;

    private ThreadUtils() {
    }

    private static Handler mainHandler() {
        Handler handler = mainHandler;
        if (handler == null) {
            synchronized (ThreadUtils.class) {
                handler = mainHandler;
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                    mainHandler = handler;
                }
            }
        }
        return handler;
    }

    /** Posts [runnable] to the main thread's queue; it runs later even when called on the main thread. */
    public static void postToMainThread(Runnable runnable) {
        if (runnable != null) {
            mainHandler().post(runnable);
        }
    }
}
