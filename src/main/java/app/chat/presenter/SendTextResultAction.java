package app.chat.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;

import rx.functions.Action1;

/**
 * Rx success callback that passes the built text message and the owning presenter to
 * ChatPresenter.moveMessageToEnd.
 */
@NBSInstrumented
public class SendTextResultAction implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ChatPresenter sender;

    public SendTextResultAction(ChatPresenter sender) {
        this.sender = sender;
    }

    @Override
    public void call(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 57755, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // The value must be a ChatMsgBase. The cast runs before the inner hook, so a patch cannot
        // avoid it.
        ChatMsgBase message = (ChatMsgBase) obj;
        // The inner hook replaces only the moveMessageToEnd step; the outer instrumentation calls still
        // run.
        if (!PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 57754, new Class[]{ChatMsgBase.class}, Void.TYPE).isSupported) {
            NBSRunnableInstrumentation.preRunMethod(this);
            ChatPresenter.moveMessageToEnd(this.sender, message);
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
