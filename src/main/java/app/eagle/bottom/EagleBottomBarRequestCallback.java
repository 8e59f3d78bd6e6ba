/*
 * Reports the result of a request made from the bottom bar view. Every callback first calls
 * setOnBusy(false) on the bar, then shows a toast: the server message in success style on success,
 * a fixed string resource on error, or the response message in alert style on failure. Success
 * also posts an event that other components can react to.
 */
package app.eagle.bottom;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.info.eagle.bottom.EagleInfoDetailBottomBarView;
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

public class EagleBottomBarRequestCallback implements IReqWithEntityCaller<InfoHostingVo> {

    public final EagleInfoDetailBottomBarView bottomBarView;

    public EagleBottomBarRequestCallback(EagleInfoDetailBottomBarView bottomBarView) {
        this.bottomBarView = bottomBarView;
    }

    @Override
    public void onSuccess(InfoHostingVo data, RequestTask requestTask) {
        bottomBarView.setOnBusy(false);
        InfoHostingVo responseVo = data;
        // A null payload skips only the toast; the RequestBase event below is still posted on
        // every success.
        if (responseVo != null) {
            Toaster.makeWithStyle(responseVo.msg, ToastStyle.SUCCESS).show();
        }

        EventProxy.postEvent(new RequestBase());
    }

    @Override
    public void onError(ReqError reqError, RequestTask requestTask) {
        bottomBarView.setOnBusy(false);
        // Errors give no message to show, so the text comes from a string resource looked up
        // through the app utility.
        Toaster.makeWithStyle(UtilRegistry.getAppUtil().getStringById(R.string.anv),
                ToastStyle.ALERT).show();
    }

    @Override
    public void onFail(HttpResponse2 response, RequestTask requestTask) {
        bottomBarView.setOnBusy(false);
        Toaster.makeWithStyle(response.respMsg, ToastStyle.ALERT).show();
    }
}
