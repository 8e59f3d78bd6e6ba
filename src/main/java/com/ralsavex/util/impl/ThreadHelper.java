/*
 * Runs a FutureTask and hands its result to a Callback2, keeping the work off the Android main
 * thread. Called from the main thread, it runs the task on RxJava's io scheduler and calls back
 * later on the main thread; called from any other thread, it runs and calls back synchronously
 * before returning.
 */
package com.ralsavex.util.impl;

import android.os.Looper;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.ralsavex.util.interf.Callback2;

import java.util.concurrent.FutureTask;

public class ThreadHelper {

    static<T> void runAndDeliver(final FutureTask<T> task, final Callback2<T> callback) {
        if (task == null) return;

        boolean isMainThread = Thread.currentThread() == Looper.getMainLooper().getThread();
        if (isMainThread) {
            rx.Observable.just(task)
                    .observeOn(rx.schedulers.Schedulers.io())
                    .map(new rx.functions.Func1<Runnable, T>() {
                        @Override
                        public T call(Runnable runnable) {
                            T result = null;
                            try {
                                // FutureTask.run keeps any exception inside the task, so get then
                                // throws ExecutionException and the callback receives null.
                                task.run();
                                result = task.get();
                            } catch (Exception e) {
                                ThrowableExtension.printStackTrace(e);
                            }
                            return result;
                        }
                    })
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new rx.functions.Action1<T>() {
                        @Override
                        public void call(T result) {
                            if (callback != null) {
                                callback.onComplete(result);
                            }
                        }
                    });
        } else {
            // Blocks the calling thread until the task ends; a null callback still lets the task
            // run.
            task.run();
            if (callback != null) {
                T value;
                try {
                    value = task.get();
                } catch (Exception e) {
                    value = null;
                }
                callback.onComplete(value);
            }
        }

    }
}
