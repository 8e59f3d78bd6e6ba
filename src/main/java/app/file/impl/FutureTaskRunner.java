/*
 * Runs a FutureTask and hands its value, or null if it fails, to an IResult, choosing the path by
 * the calling thread. Off the main thread, the task runs inline and the callback fires on the same
 * thread. On the main thread, an RxJava chain moves the task onto the io scheduler and delivers
 * the callback back on the Android main thread, so the caller returns before the task runs.
 */
package app.file.impl;

import android.os.Looper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.coreutils.interf.IResult;

import java.util.concurrent.FutureTask;

import rx.internal.util.ScalarSynchronousObservable;

public class FutureTaskRunner {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static <T> void runTaskAndNotify(FutureTask<T> task, IResult<T> result) {
        if (PatchProxy.proxy(new Object[]{task, result}, null, changeQuickRedirect, true, 55640, new Class[]{FutureTask.class, IResult.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null task produces no callback at all, not even onComplete(null).
        if (task == null) return;

        boolean isMain = Thread.currentThread() == Looper.getMainLooper().getThread();
        if (!isMain) {
            task.run();
            if (result != null) {
                //回调
                T value;
                // get() does not block here because run() above has already finished the task. A
                // failed or cancelled task ends up as a null value, and the exception is dropped
                // silently.
                try {
                    value = task.get();
                } catch (Exception ignored) {
                    value = null;
                }
                result.onComplete(value);
            }
            return;
        }

        rx.plugins.RxJavaObservableExecutionHook observableField = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
        // The task is emitted as a single item and observed on io, so the map below runs on an io
        // thread instead of the main thread.
        rx.Observable observable = ScalarSynchronousObservable.create(task).observeOn(rx.schedulers.Schedulers.io());
        rx.functions.Func1<Runnable, T> map = new rx.functions.Func1<Runnable, T>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public T call(Runnable runnable) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{runnable}, this, changeQuickRedirect, false, 55642, new Class[]{Runnable.class}, Object.class);
                if (proxyResult.isSupported) {
                    return (T) proxyResult.result;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                T result2 = null;
                try {
                    // A failure is printed and the map emits null, so the subscriber still
                    // receives onComplete.
                    task.run();
                    result2 = task.get();
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
                return result2;
            }
        };
        // The second observeOn moves delivery to the main thread. The task still runs when result
        // is null, and the returned subscription is not stored, so it cannot be unsubscribed.
        observable.map(map).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<T>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void call(T rs) {
                if (PatchProxy.proxy(new Object[]{rs}, this, changeQuickRedirect, false, 55641, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                if (result != null) {
                    result.onComplete(rs);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }
}
