/*
 * Carries one submission from ThreadDispatcher.workAtBackground into the executor: the FutureTask,
 * whether the submitter was on the main thread, and the callback. When a pool thread runs it, it
 * passes the task to FutureRunner.runAndDeliver along with a new ResultForwarder bound to this
 * object. That forwarder later reads isMain and resultCall back from here.
 */
package app.util.impl;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.util.interf.IResult;

import java.util.concurrent.FutureTask;

@NBSInstrumented
public class TaskDispatchRunnable implements Runnable {

    public static ChangeQuickRedirect changeQuickRedirect;
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

    public final ThreadDispatcher dispatcher;
    public final FutureTask task;
    /**
     * True only if submission happened on the main looper's thread; it decides whether
     * ResultForwarder posts the result to the main handler.
     */
    public final boolean isMain;
    public final IResult resultCall;

    public TaskDispatchRunnable(ThreadDispatcher dispatcher, FutureTask task, boolean isMain,
            IResult resultCall) {
        this.dispatcher = dispatcher;
        this.task = task;
        this.isMain = isMain;
        this.resultCall = resultCall;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93763, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        FutureRunner.runAndDeliver(task, new ResultForwarder(this));
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
