/*
 * Receives the result of a message query made for a LoadMessagesAction and passes it to the
 * owner's callback. Failures go straight through. A successful list is logged with its size and
 * converted on the io scheduler by ListMapAction. It is then delivered on the main thread to
 * ListSuccessAction, or to ListErrorAction if the conversion throws.
 */
package app.chat.loader;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;

import app.core.util.export.UtilExport;
import app.log.ZLog;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class ChatQueryListener implements IProxyListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * owner.callback is read at each delivery, so a callback set or cleared later still takes
     * effect.
     */
    public final LoadMessagesAction owner;

    public ChatQueryListener(LoadMessagesAction self) {
        this.owner = self;
    }


    @Override
    public void onRespFailed(IException e) {
        if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 58484, new Class[]{IException.class}, Void.TYPE).isSupported) {
            return;
        }
        IProxyListener cb = this.owner.callback;
        // When the callback is null, the failure is dropped without notice.
        if(cb != null) {
            cb.onRespFailed(e);
        }
    }


    @Override
    public void onRespSuccess(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 58485, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // obj is cast to List without a check, so a non-List result throws ClassCastException
        // here.
        List list = (List) obj;
        // A second patch hook on the list can take over all the remaining handling.
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 58483, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        ZLog.traceFormat("onQueryMsgSucceed %s", UtilExport.array().getSize(list));
        Observable.just(list)
                .observeOn(rx.schedulers.Schedulers.io())
                .map(new ListMapAction(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListSuccessAction(this), new ListErrorAction(this));
    }
}
