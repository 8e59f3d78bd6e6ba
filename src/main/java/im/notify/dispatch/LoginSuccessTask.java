/*
 * Runnable that tells every IImLoginListener of the given LoginListenerDispatcher about a
 * successful login through onLoginSuccess, which takes no arguments. It carries no event data,
 * only the dispatcher, and reads the listener list at the moment run executes.
 */
package im.notify.dispatch;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.sdk.core.notify.listener.IImLoginListener;

@NBSInstrumented
public class LoginSuccessTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

    public final LoginListenerDispatcher dispatcher;

    public LoginSuccessTask(LoginListenerDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        // If a Robust patch reports support for this run, the loop and both instrumentation calls
        // are skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48220, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        for (IImLoginListener listener : dispatcher.getListeners()) {
            listener.onLoginSuccess();
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
