/*
 * Adapts the network layer's result callbacks for the signature request to
 * GetVideoRandomRequest.IGetSignatureCallback. Transport errors and server failures become onFail.
 * A successful response is checked in handleSignatureResp: a non-empty random string goes to
 * onSuccess and anything else goes to onFail. Each path logs the outcome, and a null wrapped
 * callback only suppresses forwarding.
 */
package i.p0.m1.request;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.video.request.GetVideoRandomRequest;
import com.ralsavex.video.vo.SignatureVo;

import app.log.ZLog;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

/**
 * 获取视频上传签名回调
 *
 */
public class SignatureRequestCallback implements IReqWithEntityCaller<SignatureVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * May be null; every forward checks it first.
     */
    public final GetVideoRandomRequest.IGetSignatureCallback callback;

    public SignatureRequestCallback(GetVideoRandomRequest.IGetSignatureCallback callback) {
        this.callback = callback;
    }


    @Override
    public void onError(ReqError reqError, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 93825, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        if (callback != null) {
            // With no server response available, Integer.MIN_VALUE is passed as the code along
            // with the error message.
            callback.onFail(Integer.MIN_VALUE, reqError.getMessage());
        }
        ZLog.infoError("TencentVideoUploaderLog --> 获取签名失败，error = %s", reqError);
    }

    @Override
    public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{httpResponse2, requestTask}, this, changeQuickRedirect, false, 93824, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        if (callback != null) {
            // The server's response code and error text are forwarded as they are.
            callback.onFail(httpResponse2.respCode, httpResponse2.errorMsg);
        }
        ZLog.infoFormat("TencentVideoUploaderLog --> 获取签名失败，code = %s，error = %s",
                httpResponse2.respCode, httpResponse2.errorMsg);
    }

    @Override
    public void onSuccess(SignatureVo responseVo, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{responseVo, requestTask}, this, changeQuickRedirect, false, 93826, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // Success is handed to handleSignatureResp, which still validates the content.
        handleSignatureResp(responseVo, requestTask);
    }

    /**
     * 获取签名返回，包含错误处理
     */
    private void handleSignatureResp(SignatureVo signatureVo, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{signatureVo, task}, this, changeQuickRedirect, false, 93823, new Class[]{SignatureVo.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null response and an empty random string are treated alike: both reach onFail with
        // Integer.MIN_VALUE and a message that includes the response object. The final log prints
        // "***" for a non-empty signature and prints the raw value only when it is null or empty.
        String signature = signatureVo == null ? null : signatureVo.getRandomStr();
        if (!TextUtils.isEmpty(signature)) {
            if (callback != null) {
                callback.onSuccess(signature);
            }
        } else {
            if (callback != null) {
                callback.onFail(Integer.MIN_VALUE, "签名为空，signatureVo = " + signatureVo);
            }
        }
        // 签名本身不写入日志
        ZLog.infoFormat("TencentVideoUploaderLog --> 获取视频上传签名，signature=%s",
                TextUtils.isEmpty(signature) ? signature : "***");
    }
}
