/*
 * Receives the response to the hosting request sent by DepositConfirmCallback. Success, failure
 * and error each clear the bar's busy flag first and then show a toast. On success the toast shows
 * the server message as a warning, and a RequestBase event is posted. On failure it shows the
 * response's respMsg, and on error it shows a fixed resource string.
 */
package app.deer.info.bottom.callback;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.info.deer.bottom.DeerInfoDetailBottomBarView;
import com.dortefen.ralsavex.vo.InfoHostingVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.event2.EventProxy;
import app.http.HttpResponse2;
import app.model.request.RequestBase;
import app.net.callback2.RequestTask;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.util.impl.UtilRegistry;

public class DepositResponseCallback implements IReqWithEntityCaller<InfoHostingVo> {
    /**
     * PATCH_TAG
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * deer info detail bottom bar view
     */
    public final DeerInfoDetailBottomBarView bottomBarView;

    public DepositResponseCallback(DeerInfoDetailBottomBarView bottomBarView) {
        this.bottomBarView = bottomBarView;
    }

    @Override
    public void onSuccess(InfoHostingVo result, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{result, task}, this, changeQuickRedirect, false, 17357, new Class[]{InfoHostingVo.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // The busy flag is cleared in each of the three outcomes, so the bar marked busy before
        // sending is released whatever happens.
        bottomBarView.setOnBusy(false);
        if (result != null) {
            Toaster.makeWithStyle(result.msg, ToastStyle.WARNING).isShowing();
        }
        // The RequestBase event is posted even when the result is null, so listeners hear of every
        // successful response.
        EventProxy.postEvent(new RequestBase());
    }

    @Override
    public void onFail(HttpResponse2 httpResponse, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{httpResponse, task}, this, changeQuickRedirect, false, 17358, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        bottomBarView.setOnBusy(false);
        // The failure toast uses the message carried by the HTTP response.
        Toaster.makeWithStyle(httpResponse.respMsg, ToastStyle.NORMAL).isShowing();
    }

    @Override
    public void onError(ReqError error, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 17359, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        bottomBarView.setOnBusy(false);
        // The error toast uses a fixed resource string and nothing from the ReqError.
        Toaster.makeWithStyle(UtilRegistry.getAppUtil().getStringById(R.string.anv), ToastStyle.NORMAL).isShowing();
    }

}
