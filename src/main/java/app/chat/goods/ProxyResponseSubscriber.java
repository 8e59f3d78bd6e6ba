/*
 * Subscriber that forwards each TradeGuideMsg emitted by an Rx stream to an IProxyListener's
 * success callback. Error and completion signals produce no listener call, so the listener hears
 * only about delivered items. The FilterImgSupport argument is not stored.
 */
package app.chat.goods;

import app.core.im.chat.conversation.sm.presenter.FilterImgSupport;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;

import app.im.chat.poke.TradeGuideMsg;
import reactive.RxSubscriber;

public class ProxyResponseSubscriber extends RxSubscriber<TradeGuideMsg> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Gets onRespSuccess once per emitted item and is dereferenced without a null check, so it
     * must be set before items arrive.
     */
    public final IProxyListener listener;

    public ProxyResponseSubscriber(FilterImgSupport filterImgSupport, IProxyListener listener) {
        this.listener = listener;
    }

    @Override
    public void onNext(TradeGuideMsg tradeGuideMsg) {
        if (PatchProxy.proxy(new Object[]{tradeGuideMsg}, this, changeQuickRedirect, false, 57327, new Class[]{TradeGuideMsg.class}, Void.TYPE).isSupported) {
            return;
        }
        listener.onRespSuccess(tradeGuideMsg);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onCompleted() {
    }
}
