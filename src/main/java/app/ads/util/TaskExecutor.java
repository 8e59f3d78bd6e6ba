package app.ads.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The background executor of the ad landing pages: one daemon worker thread, so their tasks (such
 * as the launch-failure report) run off the main thread in the order they were queued.
 */
public final class TaskExecutor {

    public static final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "ad-task");
        thread.setDaemon(true);
        return thread;
    });

    private TaskExecutor() {
    }
}
