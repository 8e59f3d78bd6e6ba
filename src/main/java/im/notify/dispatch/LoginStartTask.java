/*
 * Runnable that calls onLoginStart, which takes no arguments, on each IImLoginListener of the
 * given LoginListenerDispatcher. The listener list is read only when run executes, and the
 * instrumentation pre and post calls bracket the loop.
 */
package im.notify.dispatch;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.sdk.core.notify.listener.IImLoginListener;

@NBSInstrumented
public class LoginStartTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

    public final LoginListenerDispatcher dispatcher;

    public LoginStartTask(LoginListenerDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48219, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        for (IImLoginListener listener : dispatcher.getListeners()) {
            // A listener that throws ends the loop here, so the listeners after it are not
            // notified of the start.
            listener.onLoginStart();
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
