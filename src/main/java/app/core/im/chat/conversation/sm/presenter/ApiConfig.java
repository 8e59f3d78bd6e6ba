package app.core.im.chat.conversation.sm.presenter;

import im.chat.sm.presenter.ChatSmPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgImage;

import rx.functions.Action1;

/**
 * Action that asks the presenter to move an image message to the end of the list. Both the untyped and the typed entry
 * can be patched.
 */
@NBSInstrumented
public class ApiConfig implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ChatSmPresenter repo;

    public ApiConfig(ChatSmPresenter presenter) {
        this.repo = presenter;
    }

    @Override
    public void call(Object value) {
        if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 58835, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // A value that is not a ChatMsgImage fails the cast. Null reaches moveMsgToEnd, which ignores it.
        ChatMsgImage image = (ChatMsgImage) value;
        if (!PatchProxy.proxy(new Object[]{image}, this, changeQuickRedirect, false, 58834,
                new Class[]{ChatMsgImage.class}, Void.TYPE).isSupported) {
            NBSRunnableInstrumentation.preRunMethod(this);
            ChatSmPresenter.moveMsgToEnd(this.repo, image);
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
