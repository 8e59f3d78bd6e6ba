package com.ralsavex.router.api.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One background thread for the api router's binds and remote calls, so they run in order and
 * never on the main thread.
 */
public class WorkExecutor implements Executor {
    private static final WorkExecutor INSTANCE = new WorkExecutor();

    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "api-router-work");
        thread.setDaemon(true);
        return thread;
    });

    private WorkExecutor() {
    }

    public static WorkExecutor getInstance() {
        return INSTANCE;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
