/*
 * Rx action that looks up the contact for a user id through ImFacade's core manager and stores it
 * in the controller's contact field. MoreHintClickListener reads that field to decide whether a
 * lookup is still needed.
 */
package chat.goodsinfo.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import im.sdk.facade.ImFacade;

import rx.functions.Action1;

@NBSInstrumented
public class ContactsLoadAction implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final ChatNavigationRight controller;

    public ContactsLoadAction(final ChatNavigationRight controller) {
        this.controller = controller;
    }

    @Override
    public void call(Object o) {
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 58228, new Class[]{Object.class}, void.class).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        call((Long) o);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }

    public void call(final Long uid) {
        if (PatchProxy.proxy(new Object[]{uid}, this, changeQuickRedirect, false, 58227, new Class[]{Long.class}, void.class).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // Any contact stored earlier is overwritten by this lookup's result.
        this.controller.contact = ImFacade.getCoreManager().findContact(uid);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
