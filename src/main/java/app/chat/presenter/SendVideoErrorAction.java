/*
 * Rx error callback for the video send chain that logs the Throwable through ZLog under the tag
 * resendVideoMessageError, unless a patch hook handles the call first.
 */
package app.chat.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import app.log.ZLog;

import rx.functions.Action1;

@NBSInstrumented
public class SendVideoErrorAction implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;

    public SendVideoErrorAction(ChatPresenter sender) {
    }

    @Override
    public void call(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 57814, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // The value is cast before the typed hook runs, so a value of another type throws
        // ClassCastException.
        Throwable th = (Throwable) obj;
        if (!PatchProxy.proxy(new Object[]{th}, this, changeQuickRedirect, false, 57813, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
            NBSRunnableInstrumentation.preRunMethod(this);
            // The typed hook replaces only this inner logging step; the outer instrumentation
            // calls still run.
            ZLog.infoError("resendVideoMessageError", th);
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
