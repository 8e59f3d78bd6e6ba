package im.chat.sm.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;
import com.ralsavex.module.im.vo.chat.ChatMsgServicePrompt;

/**
 * Appends each service prompt from the IM proxy to the presenter's message list and redraws the
 * whole list; failures are ignored.
 */
public class ServicePromptListener implements IProxyListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final ChatSmPresenter presenter;

    public ServicePromptListener(ChatSmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRespSuccess(Object o) {
        // If a Robust redirect handles this call, the body below is skipped; the same check guards
        // every method in these files.
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 58898, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        onHandleMessage((ChatMsgServicePrompt) o);
    }

    private void onHandleMessage(ChatMsgServicePrompt msg) {
        // A reply that arrives after the presenter is destroyed is dropped, so it never reaches a
        // torn-down view.
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 58897, new Class[]{ChatMsgServicePrompt.class}, Void.TYPE).isSupported || ChatSmPresenter.isPresenterDestroyed(this.presenter)) {
            return;
        }
        this.presenter.msgList.add(msg);
        ChatSmPresenter.showMessages(this.presenter, this.presenter.msgList);
    }

    @Override
    public void onRespFailed(IException e) {
    }
}
