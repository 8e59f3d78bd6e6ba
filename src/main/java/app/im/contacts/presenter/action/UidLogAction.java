/*
 * Passes each Long arriving on a stream to ChatMsgExpander.updateUid as a string. The constructor
 * takes a UidLogRequest but keeps nothing from it.
 */
package app.im.contacts.presenter.action;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.im.business.contacts.bravo.ContactsListPresenterBravo;

import app.chat.config.ChatMsgExpander;

import rx.functions.Action1;

@NBSInstrumented
public class UidLogAction implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;

    public UidLogAction(ContactsListPresenterBravo.UidLogRequest uidLogRequest) {
    }

    public void call(Long aLong) {
        // Here the patch check wraps the body instead of returning early, with the same effect.
        if (!PatchProxy.proxy(new Object[]{aLong}, this, changeQuickRedirect, false, 59269, new Class[]{Long.class}, Void.TYPE).isSupported) {
            NBSRunnableInstrumentation.preRunMethod(this);
            // String.valueOf picks the Object overload for a Long, so a null value becomes the
            // text "null".
            ChatMsgExpander.updateUid(String.valueOf(aLong));
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    }

    @Override
    public void call(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 59270, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // A value that is not a Long fails on this cast with ClassCastException.
        call((Long) obj);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
