package app.face.verify;

import com.meituan.robust.ChangeQuickRedirect;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.dortefen.ralsavex.fragment.person.FaceVerifySdkManager;
import com.dortefen.ralsavex.vo.account.UserAuthErrorToastVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.toast.ToastStyle;
import app.toast.Toaster;

/**
 * Receives the server's answer to the login failure report. Every outcome clears the manager's
 * busy flag and, if a result listener is set, passes on the SDK error, the server's toast data
 * (null when the server gave none) and the agreement number.
 */
public class FaceLoginFailedCaller implements IReqWithEntityCaller<UserAuthErrorToastVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final FaceVerifySdkManager manager;
    public final WbFaceError error;
    public final String agreementNo;

    public FaceLoginFailedCaller(FaceVerifySdkManager manager, WbFaceError error, String agreementNo) {
        this.manager = manager;
        this.error = error;
        this.agreementNo = agreementNo;
    }

    @Override
    public void onSuccess(UserAuthErrorToastVo entity, RequestTask task) {
        UserAuthErrorToastVo toastVo = entity;
        manager.setBusy(false);
        FaceVerifySdkManager.IFaceVerifyResultListener resultListener = manager.resultListener;
        if (resultListener != null) {
            resultListener.startVerifySdkFailCallback(error, toastVo, agreementNo);
        }
    }

    @Override
    public void onFail(HttpResponse2 hrs, RequestTask task) {
        manager.setBusy(false);
        // The server's own respMsg is shown when a response exists.
        String msg = "服务端错误，请稍后重试";
        if (hrs != null) {
            msg = hrs.respMsg;
        }
        Toaster.makeWithStyle(msg, ToastStyle.FAIL).isShowing();
        FaceVerifySdkManager.IFaceVerifyResultListener resultListener = manager.resultListener;
        if (resultListener != null) {
            resultListener.startVerifySdkFailCallback(error, null, agreementNo);
        }
    }

    @Override
    public void onError(ReqError reqError, RequestTask task) {
        manager.setBusy(false);
        Toaster.makeWithStyle("网络错误，请稍后重试", ToastStyle.NETWORK_ERROR).isShowing();
        FaceVerifySdkManager.IFaceVerifyResultListener resultListener = manager.resultListener;
        if (resultListener != null) {
            resultListener.startVerifySdkFailCallback(error, null, agreementNo);
        }
    }
}
