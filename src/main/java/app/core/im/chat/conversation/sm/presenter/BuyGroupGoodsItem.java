/*
 * Stores a MessageVo emitted by an RxJava stream through the session manager, with both flags
 * false. The presenter given to the constructor is not kept. A hot patch can take over either the
 * untyped or the typed entry.
 */
package app.core.im.chat.conversation.sm.presenter;

import im.chat.sm.presenter.ChatSmPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.sdk.db.bean.MessageVo;

import im.sdk.facade.ImFacade;
import rx.functions.Action1;

@NBSInstrumented
public class BuyGroupGoodsItem implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The presenter argument is dropped; this class holds no state.
     */
    public BuyGroupGoodsItem(ChatSmPresenter presenter) {
    }

    @Override
    public void call(Object value) {
        if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 58796, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // A value that is not a MessageVo throws ClassCastException. Null passes the cast and is
        // skipped by the check below, so nothing is saved.
        MessageVo vo = (MessageVo) value;
        if (!PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 58795, new Class[]{MessageVo.class},
                Void.TYPE).isSupported) {
            NBSRunnableInstrumentation.preRunMethod(this);
            if (vo != null) {
                // The message is saved exactly as received; no status or time is set on it first.
                ImFacade.getSessionManager().saveMessage(vo, false, false);
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
