/*
 * Implements ThreadUtil with one shared thread pool and a main-looper Handler. workAtBackground
 * records whether the caller is on the main thread and queues a BackgroundTaskRunnable. That
 * runnable and its callback later use mainHandler to bring the result back when needed. Loading
 * the class starts a thread that puts work on the pool, and isWorkInMainThread reads a
 * MainThreadOnly annotation.
 */
package app.file.impl;

import android.os.Handler;
import android.os.Looper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.coreutils.interf.IResult;
import com.ralsavex.module.coreutils.interf.ThreadUtil;

import app.file.annotation.MainThreadOnly;

import java.lang.reflect.Method;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

@Deprecated
public final class ThreadUtilImpl implements ThreadUtil {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The pool grows past 4 threads only after the 256-slot queue is full, and then up to 128
     * threads. For example, 300 quick submissions give 4 running, 256 queued and 40 extra threads,
     * 44 in all. Once 128 threads are busy and the queue is full, execute throws
     * RejectedExecutionException.
     */
    public static ThreadPoolExecutor executor = new ThreadPoolExecutor(4, 128, 30, TimeUnit.SECONDS, new ArrayBlockingQueue<Runnable>(256));

    static {
        // runs an empty task twice on the pool as soon as the class loads
        final Runnable runnable = new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55607, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        };

        new Thread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55608, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                // Each execute while the pool has fewer than 4 threads starts a new worker. These
                // two calls therefore leave two core threads alive, which do not time out by
                // default.
                executor.execute(runnable);
                executor.execute(runnable);
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }).start();
    }

    @Override
    public boolean isWorkInMainThread(Method method) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{method}, this, changeQuickRedirect, false, 55606, new Class[]{Method.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // A null method and a missing annotation both mean the main thread; only an annotation
        // whose isMainThread() is false returns false. setAccessible changes the Method's flag as
        // a side effect.
        if (method == null) return true;
        if (!method.isAccessible()) method.setAccessible(true);
        MainThreadOnly annot = method.getAnnotation(MainThreadOnly.class);
        return annot == null || annot.isMainThread();
    }

    @Override
    public <T> void workAtBackground(FutureTask<T> task, IResult<T> resultCall) {
        if (PatchProxy.proxy(new Object[]{task, resultCall}, this, changeQuickRedirect, false, 55605, new Class[]{FutureTask.class, IResult.class}, Void.TYPE).isSupported) {
            return;
        }
        // The thread check is taken here on the caller's thread, because the queued runnable later
        // runs on a pool worker.
        boolean isMain = Thread.currentThread() == Looper.getMainLooper().getThread();
        executor.execute(new BackgroundTaskRunnable(this, task, isMain, resultCall));
    }
}
