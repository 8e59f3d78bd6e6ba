/*
 * Rx action that writes a contact's sticky-top mark and saves the contact through ImFacade's core
 * manager. A sticky flag of true stores "0" and false stores "1", so passing the current state
 * toggles it.
 */
package chat.goodsinfo.ui;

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

    public final boolean sticky;

    public StickyTopAction(final ChatNavigationRight controller, final boolean sticky) {
        this.sticky = sticky;
    }

    @Override
    public void call(Object o) {
        // Rx delivers the item untyped and it is cast to ContactsVo, so the stream must emit
        // contacts, and a null item fails at setStickyTopMark.
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 58231, new Class[]{Object.class}, void.class).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        call((ContactsVo) o);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }

    public void call(final ContactsVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 58230, new Class[]{ContactsVo.class}, void.class).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // the mark is the inverse of the current sticky state
        vo.setStickyTopMark(this.sticky ? "0" : "1");
        ImFacade.getCoreManager().updateContact(vo, true);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }

}
