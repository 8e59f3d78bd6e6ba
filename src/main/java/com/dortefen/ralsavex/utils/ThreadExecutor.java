package com.dortefen.ralsavex.utils;

import java.util.concurrent.Executor;

/**
 * Runs each task on a new thread, with no pooling or limit.
 */
final class ThreadExecutor implements Executor {
    @Override
    public void execute(final Runnable command) {
        new Thread(command).start();
    }
}
