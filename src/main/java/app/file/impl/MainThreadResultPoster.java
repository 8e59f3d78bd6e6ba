/*
 * Runnable that MainThreadResultCallback posts on ThreadUtilImpl.mainHandler. When the main looper
 * runs it, it passes the captured result to the IResult held by the BackgroundTaskRunnable behind
 * that callback.
 */
package app.file.impl;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

@NBSInstrumented
public class MainThreadResultPoster implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    public final MainThreadResultCallback callback;
    public final Object result;

    public MainThreadResultPoster(MainThreadResultCallback callback, Object result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55611, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // A null resultCall is checked only here, so the post still happens and the run then does
        // nothing beyond the instrumentation calls.
        if (callback.runner.resultCall != null)
            callback.runner.resultCall.onComplete(this.result);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
