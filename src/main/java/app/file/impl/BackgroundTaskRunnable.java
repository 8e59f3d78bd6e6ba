/*
 * Runnable queued on the shared pool by ThreadUtilImpl.workAtBackground. It runs one FutureTask
 * through FutureTaskRunner and passes the value on through a MainThreadResultCallback, which reads
 * the isMain and resultCall fields stored here.
 */
package app.file.impl;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.coreutils.interf.IResult;

import java.util.concurrent.FutureTask;

@NBSInstrumented
public class BackgroundTaskRunnable implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    public final ThreadUtilImpl threadUtil;
    public final FutureTask task;
    /**
     * True when workAtBackground was called on the main thread; it decides whether the result is
     * posted back to that thread.
     */
    public final boolean isMain;
    public final IResult resultCall;

    public BackgroundTaskRunnable(ThreadUtilImpl threadUtil, FutureTask task, boolean isMain, IResult resultCall) {
        this.threadUtil = threadUtil;
        this.task = task;
        this.isMain = isMain;
        this.resultCall = resultCall;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55609, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // This runs on a pool thread, so runTaskAndNotify takes its inline branch: the task runs
        // here and the callback fires on this same thread.
        FutureTaskRunner.runTaskAndNotify(task, new MainThreadResultCallback(this));
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
