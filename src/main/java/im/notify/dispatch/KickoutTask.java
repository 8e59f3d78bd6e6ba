/*
 * Runnable that reports a forced logout to every IImLoginListener of a LoginListenerDispatcher. It
 * passes the three values captured at construction to onKickout unchanged. The listener list is
 * read when run executes, and a Robust patch that reports support replaces the whole run body.
 */
package im.notify.dispatch;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.sdk.core.notify.listener.IImLoginListener;

@NBSInstrumented
public class KickoutTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

    public final LoginListenerDispatcher dispatcher;
    /**
     * reason, fromSourceType and reasonDesc are stored as given and forwarded in this same order;
     * because both ints share a type, the compiler will not catch them being swapped at the call
     * site.
     */
    public final int reason;
    public final int fromSourceType;
    public final String reasonDesc;

    public KickoutTask(LoginListenerDispatcher dispatcher, int reason, int fromSourceType, String reasonDesc) {
        this.dispatcher = dispatcher;
        this.reason = reason;
        this.fromSourceType = fromSourceType;
        this.reasonDesc = reasonDesc;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48223, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        for (IImLoginListener listener : dispatcher.getListeners()) {
            listener.onKickout(reason, fromSourceType, reasonDesc);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
