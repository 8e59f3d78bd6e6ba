/*
 * Static helpers that send work either to a shared pool of three background threads or to the main
 * looper's message queue. The Callable overloads catch exceptions. One returns a Future that
 * yields null on failure. The other passes the result, or null, to a callback posted back to the
 * main thread.
 */
package com.webank.normal.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class ThreadOperate {

    /**
     * Package-visible so UiCallbackTask can post results through the same main-thread handler.
     */
    static Handler mHandler = new Handler(Looper.getMainLooper());
    private static ExecutorService mExecutorService = Executors.newFixedThreadPool(3);

    public static <T> Future<T> runOnSubThread(Callable<T> callable) {
        return mExecutorService.submit(new SafeCallable<>(callable));
    }

    public static void runOnSubThread(Runnable runnable) {
        mExecutorService.submit(new RunnableDelegate(runnable));
    }

    public static <T> void runOnSubThread(Callable<T> callable, UiThreadCallback<T> callback) {
        mExecutorService.submit(new UiCallbackTask<>(callable, callback));
    }

    public static void runOnUiThread(Runnable runnable) {
        mHandler.post(runnable);
    }

    public static void runOnUiThreadDelay(Runnable runnable, long delayMillis) {
        mHandler.postDelayed(runnable, delayMillis);
    }

    public interface UiThreadCallback<T> {
        void callback(T result);
    }

}
