/*
 * Runs FutureTasks on a static shared thread pool and hands their results to the submitter's
 * callback, on the main thread when the task was submitted from there. workAtBackground wraps each
 * task in a TaskDispatchRunnable. ResultForwarder then either calls the callback directly or posts
 * a ResultDeliveryRunnable to mainHandler. isWorkInMainThread reads a method's MainThread2
 * annotation to tell whether it belongs on the main thread.
 */
package app.util.impl;

import android.os.Handler;
import android.os.Looper;

import app.init.annotation.MainThread2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.util.interf.IResult;
import com.ralsavex.util.interf.ThreadUtil;

import java.lang.reflect.Method;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程调度管理者
 *
 */
@Deprecated
public final class ThreadDispatcher implements ThreadUtil {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * the executor
     */
    public static ThreadPoolExecutor executor;

    public static final Handler mainHandler;

    static {
        // The pool has four core threads and at most 128; idle threads above the core count end
        // after 30 seconds. Threads beyond the core four are added only once the 256-slot queue is
        // full. With 128 busy threads and a full queue, execute throws RejectedExecutionException
        // under the default policy.
        executor = new ThreadPoolExecutor(4, 128, 30, TimeUnit.SECONDS, new
                ArrayBlockingQueue<Runnable>(256));

        // 空任务，提交到线程池以提前创建线程
        Runnable runnable = new Runnable() {

            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93761, new
                        Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        };
        // While fewer than four core threads exist, each execute starts a new worker, so the two
        // empty submissions create two core threads before any real work arrives. This runs on a
        // separate thread, not the one running this static initializer.
        new Thread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93762, new
                        Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                executor.execute(runnable);
                executor.execute(runnable);
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }).start();

        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 判断某个方法是不是在主线程中执行。
     *
     * @param method 判断的方法
     * @return 是否在 main 线程中执行。 {@code true} 是在主线程中
     */
    @Override
    public boolean isWorkInMainThread(Method method) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{method}, this,
                changeQuickRedirect, false, 93760, new Class[]{Method.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        if (!method.isAccessible()) {
            method.setAccessible(true);
        }
        MainThread2 m = method.getAnnotation(MainThread2.class);
        // A method without MainThread2 counts as main-thread work; when the annotation is present,
        // its isMainThread value decides.
        return m == null || m.isMainThread();
    }

    @Override
    public <T> void workAtBackground(FutureTask<T> task, IResult<T> resultCall) {
        if (PatchProxy.proxy(new Object[]{task, resultCall}, this, changeQuickRedirect, false, 93759, new Class[]{FutureTask.class, IResult.class}, Void.TYPE).isSupported) {
            return;
        }
        // The check is recorded here, on the submitting thread, because once the task is on a pool
        // thread the same test would be false.
        boolean isMain = Thread.currentThread() == Looper.getMainLooper().getThread();
        executor.execute(new TaskDispatchRunnable(this, task, isMain, resultCall));
    }
}
