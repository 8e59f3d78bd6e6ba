/*
 * Runnable that calls onReloginStart, which takes no arguments, on every IImLoginListener of the
 * given LoginListenerDispatcher. Only the dispatcher is stored, and its listener list is read when
 * run executes, so listeners added after the task is built are still included.
 */
package im.notify.dispatch;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.sdk.core.notify.listener.IImLoginListener;

@NBSInstrumented
public class ReloginStartTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

    public final LoginListenerDispatcher dispatcher;

    public ReloginStartTask(LoginListenerDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        // A Robust patch that reports support for this run replaces it, so no listener is called
        // and neither instrumentation hook runs.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48224, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        for (IImLoginListener listener : dispatcher.getListeners()) {
            listener.onReloginStart();
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
