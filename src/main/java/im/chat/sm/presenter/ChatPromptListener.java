package im.chat.sm.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;
import app.im.chat.poke.TradeGuideMsg;

/**
 * Appends each trade-guide message from the IM proxy to the presenter's list and redraws all
 * messages; failures are ignored.
 */
public class ChatPromptListener implements IProxyListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final ChatSmPresenter presenter;

    public ChatPromptListener(ChatSmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRespSuccess(Object o) {
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 58900, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        onHandleMessage((TradeGuideMsg) o);
    }

    private void onHandleMessage(TradeGuideMsg pokeMsg) {
        // Dropped once the presenter is destroyed, so a late reply never touches the view.
        if (PatchProxy.proxy(new Object[]{pokeMsg}, this, changeQuickRedirect, false, 58899, new Class[]{TradeGuideMsg.class}, Void.TYPE).isSupported || ChatSmPresenter.isPresenterDestroyed(this.presenter)) {
            return;
        }
        this.presenter.msgList.add(pokeMsg);
        ChatSmPresenter.showMessages(this.presenter, this.presenter.msgList);
    }

    @Override
    public void onRespFailed(IException e) {
    }
}
