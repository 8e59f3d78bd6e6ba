/*
 * Handles the server's reply to the face-result report. Every outcome clears the manager's busy
 * flag and, if a result listener is set, passes it the original SDK result and token. Success
 * passes the parsed UserAuthCallbackVo; failure and network error show a toast first and pass null
 * instead.
 */
package app.face.verify;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.dortefen.ralsavex.fragment.person.FaceVerifySdkManager;
import com.dortefen.ralsavex.vo.account.UserAuthCallbackVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.toast.ToastStyle;
import app.toast.Toaster;

public class FaceVerifyResultCaller implements IReqWithEntityCaller<UserAuthCallbackVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final FaceVerifySdkManager manager;
    public final WbFaceVerifyResult result;
    /**
     * The agreement number from FaceLoginListener, returned unchanged to the result listener.
     */
    public final String token;

    public FaceVerifyResultCaller(FaceVerifySdkManager manager, WbFaceVerifyResult result, String token) {
        this.manager = manager;
        this.result = result;
        this.token = token;
    }

    @Override
    public void onSuccess(UserAuthCallbackVo entity, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{entity, task}, this, changeQuickRedirect, false, 21432, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }

        UserAuthCallbackVo userAuthCallbackVo = entity;

        // A second guard, this one for the typed handler, so a patch can replace either the
        // generic entry or the typed one.
        if (PatchProxy.proxy(new Object[]{userAuthCallbackVo, task}, this, changeQuickRedirect, false, 21429, new Class[]{UserAuthCallbackVo.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        //人脸校验返回正常响应 释放锁
        manager.setBusy(false);
        FaceVerifySdkManager.IFaceVerifyResultListener resultListener = manager.resultListener;
        if (resultListener != null) {
            resultListener.verifyResultCallback(result, userAuthCallbackVo, token);
        }
    }

    @Override
    public void onFail(HttpResponse2 hrs, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{hrs, task}, this, changeQuickRedirect, false, 21430, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        manager.setBusy(false);
        String msg = "服务端错误，请稍后重试";
        // The default message is used only when hrs itself is null; a null respMsg is passed on as
        // it is.
        if (hrs != null) {
            msg = hrs.respMsg;
        }
        Toaster.makeWithStyle(msg, ToastStyle.FAIL).isShowing();
        FaceVerifySdkManager.IFaceVerifyResultListener resultListener = manager.resultListener;
        if (resultListener != null) {
            // null takes the place of the response entity, so the listener gets the SDK result
            // without a server verdict.
            resultListener.verifyResultCallback(result, null, token);
        }
    }

    @Override
    public void onError(ReqError error, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 21431, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        manager.setBusy(false);
        // Network errors get a fixed message and a different toast style from server failures, but
        // they reach the listener the same way.
        Toaster.makeWithStyle("网络错误，请稍后重试", ToastStyle.NETWORK_ERROR).isShowing();
        FaceVerifySdkManager.IFaceVerifyResultListener resultListener = manager.resultListener;
        if (resultListener != null) {
            resultListener.verifyResultCallback(result, null, token);
        }
    }
}
