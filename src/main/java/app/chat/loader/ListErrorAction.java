/*
 * Error handler at the end of the ChatQueryListener pipeline, called when the list conversion
 * throws. It notifies the owner's callback through onRespFailed and passes null instead of the
 * Throwable.
 */
package app.chat.loader;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;

import rx.functions.Action1;

@NBSInstrumented
public class ListErrorAction implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ChatQueryListener listener;

    public ListErrorAction(ChatQueryListener listener) {
        this.listener = listener;
    }


    @Override
    public void call(Object o1) {
        if (PatchProxy.proxy(new Object[]{o1}, this, changeQuickRedirect, false, 58489, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each NBS preRunMethod call is matched by a sufRunMethod call on the same path. The inner
        // pair wraps only the part that runs when no patch handles the Throwable.
        NBSRunnableInstrumentation.preRunMethod(this);
        Throwable error = (Throwable) o1;
        if (!PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 58488, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
            NBSRunnableInstrumentation.preRunMethod(this);
            IProxyListener objectIProxyListener = this.listener.owner.callback;
            if (objectIProxyListener != null) {
                // The callback receives null rather than the error, so it must accept a null
                // exception.
                objectIProxyListener.onRespFailed(null);
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
