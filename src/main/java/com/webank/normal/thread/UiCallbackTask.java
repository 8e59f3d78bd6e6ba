/*
 * Background half of runOnSubThread with a callback: runs the callable on a pool thread, then
 * posts the result to the main thread.
 */
package com.webank.normal.thread;

import java.util.concurrent.Callable;

final class UiCallbackTask<T> implements Runnable {
    final Callable<T> callable;
    final ThreadOperate.UiThreadCallback<T> callback;

    UiCallbackTask(Callable<T> callable, ThreadOperate.UiThreadCallback<T> callback) {
        this.callable = callable;
        this.callback = callback;
    }

    @Override
    public void run() {
        T result = null;
        try {
            result = callable.call();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Posted even when the callable threw, so the callback still fires and receives null in
        // that case.
        ThreadOperate.mHandler.post(new UiCallbackDelivery<T>(this, result));
    }
}
