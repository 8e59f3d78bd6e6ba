/*
 * Looks up the contact for a user id through the IM core manager and stores it on the
 * ChatMoreMenu, packaged as an Rx Action1 so it runs on whatever scheduler delivers the id.
 */
package chat.ui.listener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import im.sdk.facade.ImFacade;

import rx.functions.Action1;

@NBSInstrumented
public class ContactLoadAction implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final ChatMoreMenu controller;

    public ContactLoadAction(ChatMoreMenu controller) {
        this.controller = controller;
    }

    @Override
    public void call(Object o) {

        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 58946, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // The emitted value must be a Long user id; any other type fails the cast with
        // ClassCastException.
        loadContact((Long) o);
        NBSRunnableInstrumentation.sufRunMethod(this);

    }

    private void loadContact(Long uid) {
        if (PatchProxy.proxy(new Object[]{uid}, this, changeQuickRedirect, false, 58945, new Class[]{Long.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // Whatever findContact returns, including null, replaces the cached contact that
        // MoreHintClickListener checks before starting its own lookup.
        controller.contact = ImFacade.getCoreManager().findContact(uid);
        NBSRunnableInstrumentation.sufRunMethod(this);

    }

}
