package app.chat.goods;

import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;

import java.util.List;

import rx.functions.Action1;

/**
 * Hands the converted page of a MsgQueryListener to its query's listener. A query without a
 * listener drops the page.
 */
public class ProxyListSuccessAction implements Action1<List> {
    public final MsgQueryListener owner;

    public ProxyListSuccessAction(MsgQueryListener owner) {
        this.owner = owner;
    }

    @Override
    public void call(List list) {
        IProxyListener listener = owner.queryAction.listener;
        if (listener != null) {
            listener.onRespSuccess(list);
        }
    }
}
