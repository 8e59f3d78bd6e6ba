package app.apirouter.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Threads of the api router: post runs on the main thread, execute on a worker thread.
 */
public class ApiExecutor {
    private static final ApiExecutor INSTANCE = new ApiExecutor();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService worker = Executors.newCachedThreadPool();

    public static ApiExecutor getInstance() {
        return INSTANCE;
    }

    public void post(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    public void execute(Runnable runnable) {
        worker.execute(runnable);
    }
}
