package com.ralsavex.router.api.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs tasks on the main thread.
 */
public class MainThreadExecutor implements Executor {
    private static final MainThreadExecutor INSTANCE = new MainThreadExecutor();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private MainThreadExecutor() {
    }

    public static MainThreadExecutor getInstance() {
        return INSTANCE;
    }

    /**
     * Always posts, so the task runs after the caller returns even when called on the main thread.
     */
    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }

    /**
     * Runs at once when already on the main thread, else posts.
     */
    public void runOnUiThread(Runnable command) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            command.run();
        } else {
            handler.post(command);
        }
    }
}
