/*
 * Receives a risk reminder message from the IM proxy, appends it to the presenter's message list
 * and refreshes the list with auto-scroll.
 */
package app.chat.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgRiskTip;

/**
 * 风控提醒消息监听器：收到提醒后加入消息列表并刷新
 */
public class RiskTipResponseListener implements IProxyListener<ChatMsgRiskTip> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ChatPresenter presenter;

    public RiskTipResponseListener(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRespSuccess(ChatMsgRiskTip riskTip) {

        if (PatchProxy.proxy(new Object[]{riskTip}, this, changeQuickRedirect, false, 57795, new Class[]{ChatMsgRiskTip.class}, Void.TYPE).isSupported) {
            return;
        }
        // Once the page is closed the tip is dropped, so the list is not touched after close.
        if (ChatPresenter.checkPageClosed(presenter)) {
            return;
        }
        presenter.messages.add(riskTip);
        ChatPresenter.callRefreshListAutoScroll(presenter, presenter.messages);
    }

    /**
     * Failures are ignored: no tip is shown and nothing is retried.
     */
    @Override
    public void onRespFailed(IException e) {
    }
}
