/*
 * A `Runnable` that forwards `run` to a `GiftTaskCallback`, and does nothing if the callback is
 * null.
 */
package com.ralsavex.module.live.liveroom.gift;

public class GiftQueueTask implements Runnable {
    private GiftTaskCallback callback;

    public GiftQueueTask(GiftTaskCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback != null)
            callback.runTask();
    }
}
