/*
 * Wraps a thread-safe FIFO of gift effects: producers add items, and one consumer blocks until an
 * item arrives. Each add and take logs the current size and thread name.
 */
package com.ralsavex.module.live.liveroom.gift;

import android.util.Log;

import com.ralsavex.module.live.liveroom.vo.msg.LiveGiftEffectInfo;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class GiftEffectQueue {
    private String TAG = this.getClass().getSimpleName();
    /**
     * No capacity is given, so the queue is effectively unbounded and `put` does not wait for
     * space.
     */
    private BlockingQueue<LiveGiftEffectInfo> pendingGifts = new LinkedBlockingQueue<>();

    public void enqueue(LiveGiftEffectInfo t) {
        try {
            // If the putting thread is interrupted, the gift is not added. The exception is logged
            // and not rethrown.
            pendingGifts.put(t);
            Log.d(TAG, "puted size:" + pendingGifts.size() + "，thread=" + Thread.currentThread().getName());
        } catch (InterruptedException e) {
            e.printStackTrace();
            Log.d(TAG, "puted size:" + pendingGifts.size(), e);
        }
    }

    public LiveGiftEffectInfo take() throws InterruptedException {
        // Waits with no timeout and throws when the thread is interrupted;
        // `GiftAnimController.onStop` relies on this.
        LiveGiftEffectInfo info = pendingGifts.take();
        Log.d(TAG, "taked size:" + pendingGifts.size() + "，thread=" + Thread.currentThread().getName());
        return info;
    }

    public void clear() {
        pendingGifts.clear();
    }
}
