package app.chat.goods;

import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;

import im.module.error.ErrorFactory;
import rx.functions.Action1;

/**
 * Reports a failed conversion of a MsgQueryListener page to its query's listener as an IException
 * with code -1. A query without a listener drops the failure.
 */
public class ProxyErrorAction implements Action1<Throwable> {
    public final MsgQueryListener owner;

    public ProxyErrorAction(MsgQueryListener owner) {
        this.owner = owner;
    }

    @Override
    public void call(Throwable throwable) {
        IProxyListener listener = owner.queryAction.listener;
        if (listener != null) {
            String text = String.valueOf(throwable);
            listener.onRespFailed(ErrorFactory.createException(text, -1, "zzmsg", "queryMessages", text));
        }
    }
}
