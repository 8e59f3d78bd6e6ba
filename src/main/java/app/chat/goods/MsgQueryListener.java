/*
 * Receives the raw result of the query started by MsgPageQueryAction. On failure it passes the
 * exception to the action's listener. On success it logs the count and converts the list with
 * ConvertMsgListFunc on an io thread. It then delivers the result on the Android main thread to
 * ProxyListSuccessAction, with errors going to ProxyErrorAction.
 */
package app.chat.goods;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;

import java.util.List;

import app.log.ZLog;
import app.util.impl.UtilRegistry;
import rx.Observable;
import rx.internal.util.ScalarSynchronousObservable;

public class MsgQueryListener implements IProxyListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Shared with the converter and both subscriber actions, which each receive this object, to
     * reach the presenter and the original listener.
     */
    public final MsgPageQueryAction queryAction;
    public MsgQueryListener(MsgPageQueryAction queryAction) {
        this.queryAction = queryAction;
    }

    @Override
    public void onRespFailed(IException e) {
        if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 57262, new Class[]{IException.class}, Void.TYPE).isSupported) {
            return;
        }
        IProxyListener listener = queryAction.listener;
        if (listener != null) {
            listener.onRespFailed(e);
        }
    }

    @Override
    public void onRespSuccess(Object o) {
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 57263, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        List msgList = (List) o;
        if (PatchProxy.proxy(new Object[]{msgList}, this, changeQuickRedirect, false, 57261, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        ZLog.traceFormat("onQueryMsgSucceed %s", UtilRegistry.getCollectionUtil().getSize(msgList));

        // The single-item observable emits the whole list once; observeOn io moves the map below
        // off the delivering thread.
        Observable observable = ScalarSynchronousObservable.create(msgList).observeOn(rx.schedulers.Schedulers.io());
        // Switching to the main thread before subscribe makes the success and error actions run
        // there, after the conversion finishes.
        observable.map(new ConvertMsgListFunc(this))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ProxyListSuccessAction(this), new ProxyErrorAction(this));
    }
}
