/*
 * Listens for a proxy response carrying a risk tip. On success it appends the tip to the
 * presenter's message list and shows the whole list again, but only while the presenter is not
 * destroyed.
 */
package im.chat.sm.presenter;

import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgRiskTip;

public class RiskTipListener implements IProxyListener {
    /**
     * The Presenter.
     */
    public final ChatSmPresenter presenter;

    /**
     * Constructor
     *
     * @param presenter the presenter
     */
    public RiskTipListener(ChatSmPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onRespSuccess(Object result) {
        // The cast expects a ChatMsgRiskTip; a result of any other type throws ClassCastException.
        ChatMsgRiskTip riskMsgResult = (ChatMsgRiskTip) result;

        // Checked before msgList is touched.
        if(!ChatSmPresenter.isPresenterDestroyed(presenter)){
            presenter.msgList.add(riskMsgResult);
            ChatSmPresenter.showMessages(presenter, presenter.msgList);
        }
    }

    @Override
    public void onRespFailed(IException e) {

    }
}
