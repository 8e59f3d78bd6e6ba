/*
 * Listener that adds a service prompt to the open chat. A successful reply is cast to
 * ChatMsgServicePrompt and appended to the presenter's message list, and the list is then
 * refreshed with auto-scroll. Failures are ignored.
 */
package app.chat.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;
import com.ralsavex.module.im.vo.chat.ChatMsgServicePrompt;

public class PromptListener implements IProxyListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ChatPresenter presenter;

    public PromptListener(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRespSuccess(Object prompt) {
        if (!PatchProxy.proxy(new Object[]{prompt}, this, changeQuickRedirect, false, 57818, new Class[]{Object.class}, Void.TYPE).isSupported) {
            handlePrompt((ChatMsgServicePrompt) prompt);
        }
    }

    @Override
    public void onRespFailed(IException e) {
    }

    private void handlePrompt(ChatMsgServicePrompt prompt) {
        // Skipped once the page is closed, so the list is not changed after the view goes away.
        if (!PatchProxy.proxy(new Object[]{prompt}, this, changeQuickRedirect, false, 57817, new Class[]{ChatMsgServicePrompt.class}, Void.TYPE).isSupported && !ChatPresenter.checkPageClosed(this.presenter)) {
            // Appended at the end of the list; the refresh then receives that same list.
            this.presenter.messages.add(prompt);
            ChatPresenter.callRefreshListAutoScroll(this.presenter, this.presenter.messages);
        }
    }
}
