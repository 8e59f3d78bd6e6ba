package im.support;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The IM layer's threads. execute() runs work (database, sending) on a background pool; post() and
 * {@link #handler} run tasks one after another, in order, on the IM worker thread (dispatch of
 * notifier tasks, delayed reconnects); postToMain() hands listener calls to the main thread.
 */
public final class AsyncExecutor {

    private static volatile AsyncExecutor instance;

    /** The IM worker thread's handler: tasks posted here run in order, off the main thread. */
    public final Handler handler;
    private final Handler mainHandler;
    private final ExecutorService pool;

    private AsyncExecutor() {
        HandlerThread thread = new HandlerThread("im-async-executor");
        thread.start();
        handler = new Handler(thread.getLooper());
        mainHandler = new Handler(Looper.getMainLooper());
        pool = Executors.newCachedThreadPool();
    }

    public static AsyncExecutor getInstance() {
        if (instance == null) {
            synchronized (AsyncExecutor.class) {
                if (instance == null) {
                    instance = new AsyncExecutor();
                }
            }
        }
        return instance;
    }

    /** Runs the task on the background pool. */
    public void execute(Runnable task) {
        if (task != null) {
            pool.execute(task);
        }
    }

    /** Queues the task on the IM worker thread. */
    public void post(Runnable task) {
        if (task != null) {
            handler.post(task);
        }
    }

    /** Runs the task on the main thread: at once when already there, else queued. */
    public void postToMain(Runnable task) {
        if (task == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }
}
