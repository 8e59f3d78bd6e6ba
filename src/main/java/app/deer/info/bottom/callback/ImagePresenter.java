/*
 * Network callback for a private phone number request on the bottom bar. Each handler first clears
 * the bar's busy state, then either dials the returned number from the bar's activity or shows an
 * error toast. All three handlers carry MainThread2(isMainThread = true) and share the same
 * fallback string resource.
 */
package app.deer.info.bottom.callback;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.info.deer.bottom.DeerInfoDetailBottomBarView;
import com.ralsavex.module.im.vo.chat.PrivatePhoneVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.init.annotation.MainThread2;
import app.http.HttpResponse2;
import app.im.chat.support.PhoneDialer;
import app.net.callback2.RequestTask;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.AppHelper;

public class ImagePresenter implements IReqWithEntityCaller<PrivatePhoneVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The only state held. Its busy flag is released by every handler and its activity is used for
     * dialing.
     */
    public final DeerInfoDetailBottomBarView barView;

    public ImagePresenter(DeerInfoDetailBottomBarView parentHeaderView) {
        this.barView = parentHeaderView;
    }

    @Override
    @MainThread2(isMainThread = true)
    public void onError(ReqError reqError, RequestTask requestTask) {
        // Robust patch proxy: when a patch supports this method, the patched code runs and this
        // body is skipped.
        if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 17322, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // Busy is cleared before anything else in each handler, so the bar is released whatever
        // the outcome.
        barView.setOnBusy(false);
        Toaster.makeWithStyle(AppHelper.getString(R.string.anu), ToastStyle.error).isShowing();
    }

    @Override
    @MainThread2(isMainThread = true)
    public void onFail(HttpResponse2 respEntity, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{respEntity, requestTask}, this, changeQuickRedirect, false, 17321, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        barView.setOnBusy(false);
        // A null message falls back to the string resource, but an empty non-null message is still
        // shown as is.
        String errMsg = respEntity.respMsg;
        if (errMsg != null) {
            Toaster.makeWithStyle(errMsg, ToastStyle.error).isShowing();
        } else {
            Toaster.makeWithStyle(AppHelper.getString(R.string.anu), ToastStyle.error).isShowing();
        }
    }

    @Override
    @MainThread2(isMainThread = true)
    public void onSuccess(PrivatePhoneVo o, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{o, requestTask}, this, changeQuickRedirect, false, 17323, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        PrivatePhoneVo entity = o;
        // A second proxy check against the typed overload. If either check is patched, the rest is
        // skipped.
        if (PatchProxy.proxy(new Object[]{entity, requestTask}, this, changeQuickRedirect, false, 17320, new Class[]{PrivatePhoneVo.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        barView.setOnBusy(false);
        // A null body is treated like a failure, with the generic toast and no dial.
        if (entity != null) {
            // Dials whatever number the response carries, using the bar's activity.
            PhoneDialer.dialPhone(barView.getActivity(), entity.getPhone());
        } else {
            Toaster.makeWithStyle(AppHelper.getString(R.string.anu), ToastStyle.error).isShowing();
        }
    }
}
