package app.im.chat.support;

import java.util.ArrayList;
import java.util.List;

/**
 * Work held back until the app returns to the foreground: post queues a task, and run (called by
 * PushLifecycleCallback when the app comes to the front) runs and forgets every queued task.
 */
public final class ForegroundTasks {

    private static final List<Runnable> tasks = new ArrayList<>();

    private ForegroundTasks() {
    }

    public static synchronized void post(Runnable task) {
        if (task != null) {
            tasks.add(task);
        }
    }

    public static void run() {
        List<Runnable> pending;
        synchronized (ForegroundTasks.class) {
            pending = new ArrayList<>(tasks);
            tasks.clear();
        }
        for (Runnable task : pending) {
            task.run();
        }
    }
}
