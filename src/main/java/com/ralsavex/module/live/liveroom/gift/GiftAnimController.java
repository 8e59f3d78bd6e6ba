/*
 * Runs a single background consumer that drains a blocking queue of gift effect messages. It posts
 * each gift to the main thread, where an optional filter decides whether to keep it. `onStart`
 * must run first because it creates the queue and starts the consumer; until then `enqueueGift`
 * drops input. `onStop` interrupts the consumer and releases the queue. A gift the filter rejects
 * goes back onto the tail of the same queue, so it is retried after the gifts already waiting.
 */
package com.ralsavex.module.live.liveroom.gift;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ralsavex.module.live.liveroom.vo.msg.LiveGiftEffectInfo;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 礼物控制动画控制器
 */
public class GiftAnimController {

    // 线程池
    private ExecutorService executor;
    // 队列任务
    private GiftQueueTask queueTask;
    // 任务回调
    private GiftTaskCallback callback;
    // 礼物队列
    private GiftEffectQueue queue;
    // 主线程 Handler
    private Handler mMainHandler;
    // 礼物显示过滤器
    private GiftEffectFilter filter;

    // 刷新提交任务
    private void submitTask() {
        if (executor == null) {
            // A fixed pool of one thread means only one consumer runs, so gifts leave the queue in
            // the order they arrived.
            executor = Executors.newFixedThreadPool(1);
        }
        if (executor != null && !executor.isShutdown()) {
            executor.execute(queueTask);
        } else {
            executor.execute(queueTask);
        }
    }

    /**
     * The gift is silently ignored before `onStart` and after `onStop`, because the queue is null
     * then.
     */
    public void enqueueGift(LiveGiftEffectInfo giftEffectInfo) {
        if (queue != null) {
            queue.enqueue(giftEffectInfo);
        }
    }

    // 初始化任务
    public void onStart() {
        queue = new GiftEffectQueue();
        callback = new GiftTaskCallback() {
            @Override
            public void runTask() {
                consumeGifts();
            }
        };
        // The task only forwards to the callback, which calls `consumeGifts`. The loop therefore
        // runs on the executor thread, not on the caller's thread.
        queueTask = new GiftQueueTask(callback);
        submitTask();
    }

    public void clear() {
        if (queue != null) {
            queue.clear();
        }
    }

    // 销毁线程
    public void onStop() {
        if (executor != null) {
            // `shutdownNow` interrupts the worker. That makes the blocked `take` throw
            // `InterruptedException`, which ends the consume loop.
            executor.shutdownNow();
            executor = null;
        }
        if (mMainHandler != null) {
            // Drops pending main-handler messages whose what code is 0.
            mMainHandler.removeMessages(0);
        }
        callback = null;
        queueTask = null;
        queue = null;
    }

    private void consumeGifts() {
        // 做后台耗时任务
        boolean interrupted = false;
        try {
            // Runs until the worker thread is interrupted. It is normally woken out of `take` by
            // `onStop`.
            while (!Thread.currentThread().isInterrupted()) {
                LiveGiftEffectInfo giftEffectInfo = null;
                if (queue != null) {
                    // Blocks until a gift is queued.
                    giftEffectInfo = queue.take();
                }
                Log.d("LiveGiftAnim", "GiftTaskInterface#doTask。。。获取礼物信息giftEffectInfo = " + giftEffectInfo + ",thread=" + Thread.currentThread().getName());
                if (giftEffectInfo == null) continue;
                final LiveGiftEffectInfo gift = giftEffectInfo;
                // The filter runs on the main thread, while this worker thread keeps sleeping and
                // taking. Any state the filter reads is therefore touched from the main thread.
                getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (filter == null || filter.accept(gift)) {
                            // 允许显示
                        } else {
                            // 不允许显示重新缓存
                            if (queue != null) {
                                // Re-queuing from the main thread is allowed because the queue is
                                // thread-safe. The rejected gift is taken again on a later round.
                                queue.enqueue(gift);
                            }
                        }
                    }
                });
                // 判断是否进行下一步动画
                Thread.sleep(100);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Only an interruption is remembered, so that the `finally` block can set the thread's
            // interrupt flag again for the pool.
            interrupted = e instanceof InterruptedException;
            Log.d("LiveGiftAnim", "Exception=" + e.getMessage());
        } finally {
            if (interrupted)
                Thread.currentThread().interrupt();
        }
    }

    public void setFilter(GiftEffectFilter filter) {
        this.filter = filter;
    }

    public interface GiftEffectFilter {

        boolean accept(LiveGiftEffectInfo giftEffectInfo);
    }

    private Handler getMainHandler() {
        // Created lazily and bound to the main looper, so posted runnables run on the UI thread
        // whatever thread asks for them.
        if (mMainHandler == null) {
            mMainHandler = new Handler(Looper.getMainLooper());
        }
        return mMainHandler;
    }
}
