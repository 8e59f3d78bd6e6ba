/*
 * Runs each submitted task on its own new thread, so ImageLoader's subscriber callbacks run off
 * the calling thread.
 */
package com.dortefen.ralsavex.share.model;

class ThreadExecutor implements java.util.concurrent.Executor{
    final ImageLoader owner;

    ThreadExecutor(ImageLoader owner) {
        this.owner = owner;
    }

    @Override
    public void execute(Runnable command) {
        new Thread(command).start();
    }
}
