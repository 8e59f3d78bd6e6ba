package app.core.im.chat.conversation.sm.presenter;

import im.chat.sm.presenter.ChatSmPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgVideo;

import rx.functions.Action1;

/**
 * Action that asks the presenter to move a video message to the end of the list. A hot patch can take over either the
 * untyped or the typed entry.
 */
@NBSInstrumented
public class ImEventDispatcher implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ChatSmPresenter repo;

    public ImEventDispatcher(ChatSmPresenter presenter) {
        this.repo = presenter;
    }

    @Override
    public void call(Object value) {
        if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 58862, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // A value that is not a ChatMsgVideo fails the cast. Null reaches moveMsgToEnd, which ignores it.
        ChatMsgVideo video = (ChatMsgVideo) value;
        if (!PatchProxy.proxy(new Object[]{video}, this, changeQuickRedirect, false, 58861,
                new Class[]{ChatMsgVideo.class}, Void.TYPE).isSupported) {
            NBSRunnableInstrumentation.preRunMethod(this);
            ChatSmPresenter.moveMsgToEnd(this.repo, video);
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
