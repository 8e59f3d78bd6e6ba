/*
 * Writes a sticky-top mark onto a contact and saves it through the IM core manager, as an Rx
 * Action1 that receives the contact; the flag chosen at construction decides which mark is
 * written.
 */
package chat.ui.listener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.sdk.db.bean.ContactsVo;

import im.sdk.facade.ImFacade;

import rx.functions.Action1;

@NBSInstrumented
public class StickyTopAction implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final boolean pinned;

    public StickyTopAction(ChatMoreMenu controller, boolean pinned) {
        this.pinned = pinned;
    }

    @Override
    public void call(Object o) {

        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 58949, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // The emitted value must be a ContactsVo; a null contact makes the setStickyTopMark call
        // throw NullPointerException.
        setStickyTop((ContactsVo) o);
        NBSRunnableInstrumentation.sufRunMethod(this);

    }

    private void setStickyTop(ContactsVo contact) {
        if (PatchProxy.proxy(new Object[]{contact}, this, changeQuickRedirect, false, 58948, new Class[]{ContactsVo.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // pinned true stores "0" and false stores "1"; the updated contact is then saved with the
        // second argument true.
        contact.setStickyTopMark(pinned ? "0" : "1");
        ImFacade.getCoreManager().updateContact(contact, true);
        NBSRunnableInstrumentation.sufRunMethod(this);

    }
}
