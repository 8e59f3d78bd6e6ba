/*
 * Handles the result of a network request made during face verification. Each of the three
 * outcomes (transport error, server failure, success) clears the manager's busy flag, shows a
 * toast, and passes the SDK error and message captured at construction to the manager's result
 * listener through startVerifySdkFailCallback. Each handler first asks PatchProxy, and if a patch
 * supports the method id, the patch runs instead of the body.
 */
package app.face.verify;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.dortefen.ralsavex.fragment.person.FaceVerifySdkManager;
import com.dortefen.ralsavex.vo.account.UserAuthErrorToastVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.toast.ToastStyle;
import app.toast.Toaster;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;

public class FaceVerifyCallback2 implements IReqWithEntityCaller<UserAuthErrorToastVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final FaceVerifySdkManager manager;
    /**
     * The error and message stored at construction are passed unchanged to the listener by every
     * callback.
     */
    public final WbFaceError error;
    public final String message;

    public FaceVerifyCallback2(FaceVerifySdkManager manager, WbFaceError error, String message) {
        this.manager = manager;
        this.error = error;
        this.message = message;
    }

    @Override
    public void onError(ReqError reqError, RequestTask requestTask) {
        // If a hot patch supports id 21435, it replaces this whole body.
        if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 21435, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // The busy flag is cleared first, so it is reset even when no listener is registered.
        manager.setBusy(false);
        Toaster.makeWithStyle("网络错误，请稍后重试", ToastStyle.NETWORK_ERROR).show();
        FaceVerifySdkManager.IFaceVerifyResultListener resultListener = manager.resultListener;
        if (resultListener != null) {
            // A transport error has no response entity, so null goes in the data slot.
            resultListener.startVerifySdkFailCallback(error, null, message);
        }
    }

    @Override
    public void onFail(HttpResponse2 response, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{response, requestTask}, this, changeQuickRedirect, false, 21434, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        manager.setBusy(false);
        // A null response falls back to the fixed server-error text; otherwise the server's
        // respMsg is shown as is.
        String msg = response != null ? response.respMsg : "服务端错误，请稍后重试";
        Toaster.makeWithStyle(msg, ToastStyle.DEFAULT).show();
        FaceVerifySdkManager.IFaceVerifyResultListener resultListener = manager.resultListener;
        if (resultListener != null) {
            resultListener.startVerifySdkFailCallback(error, null, message);
        }
    }

    @Override
    public void onSuccess(UserAuthErrorToastVo data, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{data, requestTask}, this, changeQuickRedirect, false, 21433, new Class[]{UserAuthErrorToastVo.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        manager.setBusy(false);
        // A null entity gets the generic server-error toast, and the listener still receives null
        // as data.
        if (data != null) {
            Toaster.makeWithStyle(data.getCopywriting(), ToastStyle.DEFAULT).show();
        } else {
            Toaster.makeWithStyle("服务端错误，请稍后重试", ToastStyle.DEFAULT).show();
        }
        FaceVerifySdkManager.IFaceVerifyResultListener resultListener = manager.resultListener;
        if (resultListener != null) {
            // On success the listener still gets the fail callback, this time carrying the
            // server's entity.
            resultListener.startVerifySdkFailCallback(error, data, message);
        }
    }
}
