/*
 * Runs a FutureTask and passes its value, or null when get fails, to an optional IResult callback.
 * Off the main thread, both steps happen synchronously on the calling thread. On the main thread,
 * the task runs on the Rx io scheduler and the callback fires later on the Android main thread.
 */
package app.util.impl;

import android.os.Looper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.util.interf.IResult;

import java.util.concurrent.FutureTask;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * Runs the given FutureTask and hands its result to the callback; off the main thread
 * this happens directly, on the main thread through an Rx chain.
 */
@Deprecated
public class FutureRunner {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static <T> void runAndDeliver(final FutureTask<T> futureTask, final IResult<T> result) {
        // A supported patch result replaces the whole method, so neither the task nor the callback
        // runs.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{futureTask, result}, null, changeQuickRedirect, true, 93806, new Class[]{FutureTask.class, IResult.class}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        if (futureTask == null) {
            return;
        }

        // Comparing against the main Looper's thread decides between the blocking path and the
        // asynchronous path.
        final boolean isMainThread = Thread.currentThread() == Looper.getMainLooper().getThread();
        if (!isMainThread) {
            // run finishes before get is called, so get does not wait. A null callback still has
            // the task run, only without delivery.
            futureTask.run();
            if (result != null) {
                T value;
                try {
                    value = futureTask.get();
                } catch (Exception e) {
                    // A failed or cancelled task yields null instead of passing the exception to
                    // the caller.
                    value = null;
                }
                result.onComplete(value);
            }
            return;
        }

        ((rx.Observable) ScalarSynchronousObservable.create(futureTask))
                .observeOn(rx.schedulers.Schedulers.io())
                .map(new Func1<Runnable, Object>() {
                    @Override
                    public Object call(Runnable runnable) {
                        // The emitted item is the task itself; the argument is ignored, and the
                        // task runs here on the io thread, off the main thread.
                        futureTask.run();
                        try {
                            return futureTask.get();
                        } catch (Exception e) {
                            e.printStackTrace();
                            return null;
                        }
                    }
                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<T>() {
                    @Override
                    public void call(T aVoid) {
                        if (result != null) {
                            result.onComplete(aVoid);
                        }
                    }
                });
    }

}
