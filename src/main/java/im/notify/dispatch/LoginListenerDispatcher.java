/*
 * Shared registry of IImLoginListener instances, created lazily by getInstance, through which
 * login lifecycle events reach listeners. A dropped connection is posted from here through
 * AsyncExecutor.postToMain as an inline runnable. Login start, success, failure, relogin and
 * kickout events are delivered by separate task classes that take this dispatcher and read its
 * listener list when they run. Each entry point first lets a Robust patch replace its body.
 */
package im.notify.dispatch;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.sdk.core.notify.listener.IImLoginListener;
import com.ralsavex.im.sdk.core.proxy.LoginProxy;
import im.support.AsyncExecutor;

public class LoginListenerDispatcher extends ListenerRegistry<IImLoginListener> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully built dispatcher to
     * other threads.
     */
    public static volatile LoginListenerDispatcher instance;

    public static LoginListenerDispatcher getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 48210, new Class[0], LoginListenerDispatcher.class);
        if (result.isSupported) {
            return (LoginListenerDispatcher) result.result;
        }
        if (instance == null) {
            synchronized (LoginListenerDispatcher.class) {
                if (instance == null) {
                    instance = new LoginListenerDispatcher();
                }
            }
        }
        return instance;
    }

    /**
     * exception is declared final so the posted runnable can capture it; listeners receive it when
     * that runnable runs, not during this call.
     */
    public void dispatchConnectionDropped(final LoginProxy.LoginException exception) {
        if (PatchProxy.proxy(new Object[]{exception}, this, changeQuickRedirect, false, 48214, new Class[]{LoginProxy.LoginException.class}, Void.TYPE).isSupported) {
            return;
        }
        AsyncExecutor.getInstance().postToMain(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48222, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                for (IImLoginListener listener : LoginListenerDispatcher.this.getListeners()) {
                    listener.onConnectionDropped(exception);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }
}
