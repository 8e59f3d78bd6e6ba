/*
 * Runnable that hands a LoginProxy.LoginException to onReloginFailed on each IImLoginListener of a
 * LoginListenerDispatcher. It matches LoginFailedTask in shape but calls the relogin callback, so
 * choosing the wrong task class would send the failure to the other listener method.
 */
package im.notify.dispatch;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.sdk.core.notify.listener.IImLoginListener;
import com.ralsavex.im.sdk.core.proxy.LoginProxy;

@NBSInstrumented
public class ReloginFailedTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

    public final LoginListenerDispatcher dispatcher;
    public final LoginProxy.LoginException exception;

    public ReloginFailedTask(LoginListenerDispatcher dispatcher, LoginProxy.LoginException exception) {
        this.dispatcher = dispatcher;
        this.exception = exception;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48226, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        for (IImLoginListener listener : dispatcher.getListeners()) {
            // Every listener gets the same exception object; a listener that throws ends the loop
            // before the remaining listeners are called.
            listener.onReloginFailed(exception);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
