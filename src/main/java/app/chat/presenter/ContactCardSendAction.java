/*
 * Takes a business-card message produced by an Rx stream and hands it to the chat presenter, which
 * adds it to the conversation.
 */
package app.chat.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import app.im.chat.poke.BusinessCardMsg;
import rx.functions.Action1;

/**
 * 收到生成的消息后交由 ChatPresenter 添加
 */
@NBSInstrumented
public class ContactCardSendAction implements Action1<BusinessCardMsg> {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final ChatPresenter presenter;

    public ContactCardSendAction(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(BusinessCardMsg businessCardMsg) {

        // When an installed Robust patch takes over this method, its body is skipped.
        if (PatchProxy.proxy(new Object[]{businessCardMsg}, this, changeQuickRedirect, false, 57849, new Class[]{BusinessCardMsg.class}, Void.TYPE).isSupported) {
            return;
        }
        // The pre and post calls wrap the add so the NetworkBench agent can record it as a run
        // method.
        NBSRunnableInstrumentation.preRunMethod(this);
        presenter.addMessage(businessCardMsg);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
