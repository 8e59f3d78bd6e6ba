/*
 * Turns the network layer's three outcomes for a JudgeContentVo request into the two outcomes of
 * an IRequestCallback. A non-null body reaches onSuccess. A null body, a failed response and a
 * request error all reach onFail with the same localized network-error string, so the receiver
 * cannot tell them apart. With a null callback every outcome is ignored.
 */
package app.command.dialog;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.zzcommand.IRequestCallback;
import com.ralsavex.uilib.zzcommand.JudgeContentVo;

import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.init.annotation.MainThread2;
import app.util.impl.UtilRegistry;

/**
 * 功能描述：智能识别详情请求回调
 */
public class JudgeRequestCallback implements IReqWithEntityCaller<JudgeContentVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * May be null; each handler checks it before use.
     */
    public final IRequestCallback callback;

    public JudgeRequestCallback(JudgeRequest judgeRequest, IRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    @MainThread2(isMainThread = true)
    public void onSuccess(JudgeContentVo response, RequestTask task) {
        // Either patch check can take over the method; the second one is typed with JudgeContentVo
        // rather than Object.
        if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 93171, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }

        JudgeContentVo result = response;
        if (PatchProxy.proxy(new Object[]{result, task}, this, changeQuickRedirect, false, 93168, new Class[]{JudgeContentVo.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }

        if (callback != null) {
            // A success with no body is reported as a failure, with the same message as the other
            // error paths.
            if (result != null) {
                callback.onSuccess(result);
            } else {
                callback.onFail(UtilRegistry.getAppUtil().getApplicationContext().getString(R.string.dialog_zzcommand_network_error));
            }
        }
    }

    @Override
    @MainThread2(isMainThread = true)
    public void onFail(HttpResponse2 response, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 93169, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }

        if (callback != null) {
            // The failed HttpResponse2 is not inspected; only the fixed message is passed on.
            callback.onFail(UtilRegistry.getAppUtil().getApplicationContext().getString(R.string.dialog_zzcommand_network_error));
        }
    }

    @Override
    @MainThread2(isMainThread = true)
    public void onError(ReqError reqError, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{reqError, task}, this, changeQuickRedirect, false, 93170, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }

        if (callback != null) {
            // The ReqError details are not forwarded, only the same fixed message as onFail.
            callback.onFail(UtilRegistry.getAppUtil().getApplicationContext().getString(R.string.dialog_zzcommand_network_error));
        }
    }
}
