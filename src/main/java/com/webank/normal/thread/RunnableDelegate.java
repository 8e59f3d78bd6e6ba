/*
 * Forwards run to a wrapped runnable; ThreadOperate submits plain runnables to its pool through
 * it.
 */
package com.webank.normal.thread;

final class RunnableDelegate implements Runnable {
    final Runnable runnable;

    RunnableDelegate(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        runnable.run();
    }
}
