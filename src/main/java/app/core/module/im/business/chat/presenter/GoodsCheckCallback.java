package app.core.module.im.business.chat.presenter;

import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgRiskTip;

import im.chat.sm.presenter.ChatSmPresenter;

/**
 * Receives the risk tips that the goods check finds for the chatted goods, appends each to the
 * presenter's message list and redraws the list. Tips arriving after the presenter is destroyed
 * are dropped; failures are ignored.
 */
public class GoodsCheckCallback implements IProxyListener<ChatMsgRiskTip> {

    public final ChatSmPresenter presenter;

    public GoodsCheckCallback(ChatSmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRespSuccess(ChatMsgRiskTip tip) {
        if (tip == null || ChatSmPresenter.isPresenterDestroyed(presenter) || presenter.msgList == null) {
            return;
        }
        presenter.msgList.add(tip);
        ChatSmPresenter.showMessages(presenter, presenter.msgList);
    }

    @Override
    public void onRespFailed(IException e) {
    }
}
