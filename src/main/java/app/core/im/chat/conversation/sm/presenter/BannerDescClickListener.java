package app.core.im.chat.conversation.sm.presenter;

import im.chat.sm.presenter.ChatSmPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;

import rx.functions.Action1;

/**
 * Action that asks the presenter to move one chat message to the end of the list. A hot patch can take over either the
 * untyped or the typed entry.
 */
@NBSInstrumented
public class BannerDescClickListener implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ChatSmPresenter repo;

    public BannerDescClickListener(ChatSmPresenter presenter) {
        this.repo = presenter;
    }

    @Override
    public void call(Object value) {
        if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 58808, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // A value that is not a ChatMsgBase fails here. Null passes the cast and reaches
        // moveMsgToEnd, which ignores it.
        ChatMsgBase message = (ChatMsgBase) value;
        if (!PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 58807,
                new Class[]{ChatMsgBase.class}, Void.TYPE).isSupported) {
            NBSRunnableInstrumentation.preRunMethod(this);
            ChatSmPresenter.moveMsgToEnd(this.repo, message);
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
