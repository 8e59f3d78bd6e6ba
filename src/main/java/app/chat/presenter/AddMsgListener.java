/*
 * Receives a TradeGuideMsg from an IM SDK proxy response and, if the chat page is still open,
 * appends it to the page's message list and asks for an auto-scrolling refresh. Failures are
 * ignored.
 */
package app.chat.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;

import app.im.chat.poke.TradeGuideMsg;

/**
 * 插入本地小通知的监听
 */
public class AddMsgListener implements IProxyListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final ChatPresenter page;

    public AddMsgListener(ChatPresenter page) {
        this.page = page;
    }

    @Override
    public void onRespSuccess(Object o) {
        // If PatchProxy reports this call as handled, the body is skipped, and so is the second,
        // typed check below.
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 57854, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cast throws ClassCastException if the response is not a TradeGuideMsg; a null
        // response passes the cast.
        TradeGuideMsg tradeGuideMsg = (TradeGuideMsg) o;
        if (PatchProxy.proxy(new Object[]{tradeGuideMsg}, this, changeQuickRedirect, false, 57853, new Class[]{TradeGuideMsg.class}, Void.TYPE).isSupported) {
            return;
        }
        // Once the page is closed, the message is dropped, not kept for later.
        if (ChatPresenter.checkPageClosed(page)) {
            return;
        }
        page.addMessage(tradeGuideMsg);
        // The list is refreshed after each guide.
        ChatPresenter.callRefreshListAutoScroll(page, page.messages);
    }

    /**
     * Nothing happens on failure, so no guide is added and no error is shown.
     */
    @Override
    public void onRespFailed(IException e) {
    }
}
