/*
 * Rx action that deletes one stored chat message. call casts its input to a Long id and passes it
 * to the session manager's deleteMessage, after the usual two-level redirect check with paired NBS
 * brackets.
 */
package app.chat.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import im.sdk.facade.ImFacade;

import rx.functions.Action1;

@NBSInstrumented
public class ChatDeleteAction implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The presenter argument is accepted but not kept.
     */
    public ChatDeleteAction(ChatPresenter presenter) {
    }

    @Override
    public void call(Object o) {
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 57856, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // Any input that is not a Long throws ClassCastException before deletion.
        Long id = (Long) o;
        if (!PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 57855, new Class[]{Long.class}, Void.TYPE).isSupported) {
            NBSRunnableInstrumentation.preRunMethod(this);
            ImFacade.getSessionManager().deleteMessage(id);
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
