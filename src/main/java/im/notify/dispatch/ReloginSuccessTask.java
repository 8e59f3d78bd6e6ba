/*
 * Runnable that tells each IImLoginListener of a LoginListenerDispatcher about a successful
 * relogin through onReloginSuccess, which takes no arguments. It holds only the dispatcher and
 * fetches the listener list when run executes.
 */
package im.notify.dispatch;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.sdk.core.notify.listener.IImLoginListener;

@NBSInstrumented
public class ReloginSuccessTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

    public final LoginListenerDispatcher dispatcher;

    public ReloginSuccessTask(LoginListenerDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48225, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // A listener that throws stops the loop, so the listeners after it are not told of the
        // relogin success.
        for (IImLoginListener listener : dispatcher.getListeners()) {
            listener.onReloginSuccess();
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
