package com.ralsavex.util.impl;

import android.os.Handler;
import android.os.Looper;

import com.ralsavex.util.interf.AsyncRunner;
import com.ralsavex.util.interf.Callback2;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

/**
 * Runs tasks on a background pool behind ServiceRegistry (AsyncRunner). The task's result, or null
 * when it failed or was cancelled, goes to the callback on the main thread.
 */
public class AsyncExecutor implements AsyncRunner {

    private static final ExecutorService POOL = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    @Override
    public <T> void runAsync(final FutureTask<T> task, final Callback2<T> callback) {
        if (task == null) {
            return;
        }
        POOL.execute(new Runnable() {
            @Override
            public void run() {
                task.run();
                T result = null;
                try {
                    result = task.get();
                } catch (Exception e) {
                    // failed or cancelled: the callback receives null
                }
                if (callback != null) {
                    final T value = result;
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onComplete(value);
                        }
                    });
                }
            }
        });
    }

    /** Whether the method can be called through reflection: public and not abstract. */
    @Override
    public boolean isCallable(Method method) {
        if (method == null) {
            return false;
        }
        int modifiers = method.getModifiers();
        return Modifier.isPublic(modifiers) && !Modifier.isAbstract(modifiers);
    }
}
