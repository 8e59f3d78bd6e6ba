/*
 * Cancellation token that spreads to others: cancelling one runs its onCancel hook and then
 * cancels each registered observer, so a whole tree can be cancelled from its root. Every state
 * change holds the instance lock, and a cancelled token is never reset.
 */
package com.ralsavex.netcontroller.interfaces;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

/**
 * 可取消的 实现观察者模式
 */

public abstract class Cancellable {
    private Set<Cancellable> observers = new HashSet<>();

    private volatile boolean isCancel = false;

    /**
     * 取消
     * 实现观察者模式, 取消自身同时取消所有观察者
     * Not final: app.net.callback2.RequestNode overrides it only to add its patch hook.
     */
    public synchronized void cancel() {
        // Repeat calls return at once, so onCancel runs at most once per instance.
        if (isCancel()) return;
        isCancel = true;
        onCancel();
        for (Cancellable observer : observers) {
            observer.cancel();
        }
        // The set is emptied after cancelling, and addObserver refuses new observers once
        // cancelled.
        observers.clear();
    }

    public final synchronized boolean isCancel() {
        return isCancel;
    }

    /**
     * 加入观察者
     */
    public final synchronized boolean addObserver(Cancellable cancellable) {
        return cancellable != null && !isCancel() && observers.add(cancellable);
    }

    /**
     * 移除一个观察者
     */
    public final synchronized boolean removeObserver(Cancellable cancellable) {
        // Returns true once cancelled, since the set is already empty by then.
        return isCancel() || cancellable != null && observers.remove(cancellable);
    }

    /**
     * 取消
     */
    protected abstract void onCancel();

    public static class CancellableFactory {
        public Cancellable create(final boolean logEnable, final String tag) {
            return new Cancellable() {
                @Override
                protected void onCancel() {
                    if (logEnable)
                        Log.d("netLib", "cancel current page request: " + tag);
                }
            };
        }
    }
}
