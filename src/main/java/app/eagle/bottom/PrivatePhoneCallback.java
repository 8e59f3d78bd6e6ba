/*
 * Handles the reply to the private-phone request sent from ButtonClickHandler's dial choice. Each
 * outcome first clears the busy flag set before the request. A returned record is dialed through
 * PhoneDialer. A null body, a transport error or a server failure shows an error toast, and a
 * failure prefers the server's message. Each callback is annotated MainThread2 with isMainThread
 * true.
 */
package app.eagle.bottom;

import app.http.HttpResponse2;
import app.im.chat.support.PhoneDialer;
import app.init.annotation.MainThread2;
import app.net.callback2.RequestTask;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.AppHelper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.info.eagle.bottom.EagleInfoDetailBottomBarView;
import com.ralsavex.module.im.vo.chat.PrivatePhoneVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

/**
 * 拨打电话回调
 *
 */

public class PrivatePhoneCallback implements IReqWithEntityCaller<PrivatePhoneVo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The bar whose busy flag this callback clears and whose activity is used for dialing.
     */
    public final EagleInfoDetailBottomBarView bottomBar;

    public PrivatePhoneCallback(EagleInfoDetailBottomBarView self) {

        bottomBar = self;

    }

    @Override
    @MainThread2(isMainThread = true)
    public void onError(ReqError error, RequestTask requestTask) {

        if (PatchProxy.proxy(new Object[]{error, requestTask}, this, changeQuickRedirect, false, 18705, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {

            return;

        }

        // Busy is cleared before the toast, so the bar recovers even on a transport error.
        bottomBar.setOnBusy(false);

        Toaster.makeWithStyle(AppHelper.getString4(R.string.anu), ToastStyle.ERROR).show();

    }

    @Override
    @MainThread2(isMainThread = true)
    public void onFail(HttpResponse2 httpResponse, RequestTask requestTask) {

        if (PatchProxy.proxy(new Object[]{httpResponse, requestTask}, this, changeQuickRedirect, false, 18704, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {

            return;

        }

        bottomBar.setOnBusy(false);

        // httpResponse must be non-null here. Only null is checked, so an empty server message is
        // still shown as the toast text.
        if (httpResponse.respMsg != null) {

            Toaster.makeWithStyle(httpResponse.respMsg, ToastStyle.ERROR).show();

        } else {

            Toaster.makeWithStyle(AppHelper.getString4(R.string.anu), ToastStyle.ERROR).show();

        }

    }

    @Override
    @MainThread2(isMainThread = true)
    public void onSuccess(PrivatePhoneVo o, RequestTask requestTask) {

        if (PatchProxy.proxy(new Object[]{o, requestTask}, this, changeQuickRedirect, false, 18706, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {

            return;

        }

        PrivatePhoneVo privatePhone = o;

        // A second patch check guards the typed body; a patch on either onSuccess replaces the
        // handling below.
        if (PatchProxy.proxy(new Object[]{privatePhone, requestTask}, this, changeQuickRedirect, false, 18703, new Class[]{PrivatePhoneVo.class, RequestTask.class}, Void.TYPE).isSupported) {

            return;

        }

        bottomBar.setOnBusy(false);

        // A reply with no body gets the same anu error text as a transport error.
        if (privatePhone != null) {

            // The phone number from the reply is passed to PhoneDialer with the bar's activity.
            PhoneDialer.dialPhone(bottomBar.getActivity(), privatePhone.getPhone());

        } else {

            Toaster.makeWithStyle(AppHelper.getString4(R.string.anu), ToastStyle.ERROR).show();

        }

    }

}
