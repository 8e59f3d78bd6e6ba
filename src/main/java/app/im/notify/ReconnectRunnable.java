/*
 * KickOutHandler posts this task for source types 15 and 16; it reconnects through the login
 * proxy, wrapped in the runnable instrumentation calls.
 */
package app.im.notify;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import im.sdk.facade.ImFacade;

/**
 * 执行重连的任务
 *
 */
@NBSInstrumented
public class ReconnectRunnable implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    public final KickOutHandler handler;

    public ReconnectRunnable(KickOutHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48288, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The reconnect between the pre-run and post-run calls casts ImFacade's login proxy to
        // ImLoginProxy, so any other implementation throws ClassCastException instead of
        // reconnecting.
        NBSRunnableInstrumentation.preRunMethod(this);
        ((app.im.login.ImLoginProxy) ImFacade.getLoginProxy()).reconnect();
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
