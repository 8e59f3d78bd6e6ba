/*
 * Runs on the main thread and starts the push services for whatever pushState holds when it runs.
 */
package com.dortefen.ralsavex.multipush;

class PushStateNotifier implements Runnable {

    final PushFetchTask task;

    PushStateNotifier(PushFetchTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        MultiPushManager.startPushServices(MultiPushManager.pushState);
    }
}
