/*
 * Delivers a finished task's result to its callback on whatever thread runs it; ResultForwarder
 * posts it to the main-thread handler. The callback is read from the forwarder's
 * TaskDispatchRunnable only when this runs, while the result is fixed at construction. The NBS pre
 * and post calls bracket the delivery.
 */
package app.util.impl;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.util.interf.IResult;

@NBSInstrumented
public class ResultDeliveryRunnable implements Runnable {

    public static ChangeQuickRedirect changeQuickRedirect;
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

    public final ResultForwarder forwarder;
    public final Object result;

    public ResultDeliveryRunnable(ResultForwarder forwarder, Object result) {
        this.forwarder = forwarder;
        this.result = result;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93765, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        final IResult resultCall = this.forwarder.taskRunnable.resultCall;
        // With a null callback the result is dropped without error.
        if (resultCall != null) {
            resultCall.onComplete(this.result);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
