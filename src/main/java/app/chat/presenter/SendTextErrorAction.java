/*
 * Rx error callback for the text send chain that takes the Throwable. Beyond its two patch hooks,
 * the body only pairs the instrumentation enter and exit calls, so the error gets no further
 * handling here.
 */
package app.chat.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import rx.functions.Action1;

@NBSInstrumented
public class SendTextErrorAction implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;

    public SendTextErrorAction(ChatPresenter sender) {
    }

    @Override
    public void call(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 57757, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // The cast to Throwable happens before the typed hook runs, so a value of another type
        // throws ClassCastException.
        if (!PatchProxy.proxy(new Object[]{(Throwable) obj}, this, changeQuickRedirect, false, 57756, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
            NBSRunnableInstrumentation.preRunMethod(this);
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
