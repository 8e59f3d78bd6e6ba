/*
 * Runnable that hands a LoginProxy.LoginException to onLoginFailed on each listener registered
 * with a LoginListenerDispatcher. Every listener receives the same exception object, read from the
 * final field set in the constructor, and nothing runs until run is called.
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
public class LoginFailedTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

    public final LoginListenerDispatcher dispatcher;
    public final LoginProxy.LoginException exception;

    public LoginFailedTask(LoginListenerDispatcher dispatcher, LoginProxy.LoginException exception) {
        this.dispatcher = dispatcher;
        this.exception = exception;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48221, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // The listener list is fetched at run time; a listener that throws ends the loop, so the
        // listeners after it are not told of the failure.
        for (IImLoginListener listener : dispatcher.getListeners()) {
            listener.onLoginFailed(exception);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
