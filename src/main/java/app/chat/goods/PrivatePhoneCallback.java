/*
 * Handles the reply to a private-phone request for its owning PrivatePhonePresenter, using the
 * owner's listener for all user feedback. Each callback first clears the loading state. It then
 * dials the returned number, shows the server's message, or shows a retry prompt.
 */
package app.chat.goods;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.vo.chat.PrivatePhoneVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.activity.tracker.StringRes2;
import app.http.HttpResponse2;
import app.im.chat.support.PhoneDialer;
import app.init.annotation.MainThread2;
import app.net.callback2.RequestTask;
import app.toast.ToastStyle;

/**
 * 打电话的回调
 *
 */
public class PrivatePhoneCallback implements IReqWithEntityCaller<PrivatePhoneVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final PrivatePhonePresenter owner;
    public PrivatePhoneCallback(PrivatePhonePresenter owner) {
        this.owner = owner;
    }

    @Override
    @MainThread2(isMainThread = true)
    public void onSuccess(PrivatePhoneVo vo, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{vo, requestTask}, this, changeQuickRedirect, false, 57291, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        if (PatchProxy.proxy(new Object[]{vo, requestTask}, this, changeQuickRedirect, false, 57288, new Class[]{PrivatePhoneVo.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // Loading is cleared before the result is checked, so the spinner stops even if dialling
        // fails.
        owner.listener.setLoading(false);
        if (vo != null) {
            PhoneDialer.dialPhone(owner.listener.getActivity(), vo.getPhone());
        } else {
            owner.listener.onMsgEvent(StringRes2.network_error_please_retry, ToastStyle.WARNING);
        }
    }

    @Override
    @MainThread2(isMainThread = true)
    public void onFail(HttpResponse2 response, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{response, requestTask}, this, changeQuickRedirect, false, 57289, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        owner.listener.setLoading(false);
        // The server's own message is preferred. The generic retry prompt is used only when
        // respMsg is null.
        if (response.respMsg != null) {
            owner.listener.showToast(response.respMsg, ToastStyle.NORMAL);
        } else {
            owner.listener.onMsgEvent(StringRes2.network_error_please_retry, ToastStyle.NORMAL);
        }
    }

    @Override
    @MainThread2(isMainThread = true)
    public void onError(ReqError reqError, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 57290, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        owner.listener.setLoading(false);
        // A request error always shows the generic retry prompt, whatever the ReqError holds.
        owner.listener.onMsgEvent(StringRes2.network_error_please_retry, ToastStyle.NORMAL);
    }
}
