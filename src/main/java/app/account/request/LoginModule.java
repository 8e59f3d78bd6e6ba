/*
 * Sends the login POST for a LoginEvent and reports the result on the same event. event.token is
 * passed as refreshToken, together with OS version, device id, app signature and channel values.
 * After the isFree guard and startExecute, the parameters go through HttpRequestBuilder. One of
 * three IReqWithEntityCaller callbacks then fills either loginVo or the error fields before
 * calling finish(event). onFail also empties event.token when the server answers with code -2.
 */
package app.account.request;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.login.vo.AccountVo;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.event2.EventTask;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.model.event.LoginEvent;
import app.net.callback2.RequestTask;
import app.privacy.collect.PrivacyReporter;
import app.util.AppHelper;
import app.util.AppUtil2;
import app.util.impl.UtilRegistry;
import common2.DebugLog;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录服务请求
 */
public class LoginModule extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(final LoginEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 25352, new Class[]{LoginEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!isFree) {
            return;
        }
        startExecute(event);
        String url = "https://api.secondhand.example/zzx/transfer/login";

        HashMap<String, String> params = new HashMap<>();
        // openId, unionId, city, accessToken and privilege are put with null values, so those keys
        // exist in the map without carrying anything.
        params.put("openId", null);
        params.put("unionId", null);
        // type is always the string "0" for this request.
        params.put("type", String.valueOf(0));
        params.put("osVersion",String.valueOf(PrivacyReporter.INSTANCE.getAndroidSdkVersion()));
        params.put("city",null);
        params.put("deviceToken",AppUtil2.getDeviceId2());
        params.put("sign", AppHelper.getAppSignature());
        params.put("accessToken",null);
        params.put("privilege",null);
        params.put("refreshToken",event.token);
        params.put("channel", UtilRegistry.getAppUtil().getChannel());

        // only the keys are logged, the values hold the refresh token
        DebugLog.info("asdf", "登录参数：" + params.keySet());
        HttpRequestBuilder requestBuilder = HttpRequestBuilder.create().addParams(params);
        requestBuilder.tag = "1";
        requestBuilder.url = url;
       requestBuilder.setMethod(ReqMethod.POST).execute(null, new IReqWithEntityCaller<AccountVo>() {

            @Override
            public void onError(ReqError error, RequestTask requestTask) {
                if (PatchProxy.proxy(new Object[]{error, requestTask}, this, changeQuickRedirect, false, 25360, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Client-side errors get Integer.MIN_VALUE and a fixed message. The error's own
                // text goes to errException, or nullReqError when the error is null.
                event.setErrCode(Integer.MIN_VALUE);
                event.errMsg = "客户端错误，登录失败。";
                event.setErrException(null != error ? error.toString() : "nullReqError");
                finish(event);
            }

            @Override
            public void onFail(HttpResponse2 response, RequestTask requestTask) {
                if (PatchProxy.proxy(new Object[]{response, requestTask}, this, changeQuickRedirect, false, 25359, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // With no response, the code becomes -100 and data is empty, so errMsg falls back
                // to 登录错误. With a body present, respMsg is used, or 登录失败 when it is empty.
                // Example: respCode 500 with a body and an empty respMsg gives code 500 and 登录失败.
                int errCode = null == response ? -100 : response.respCode;
                String data= null == response ? "" : response.rawData;
                String errMsg=null == response ? "" : response.respMsg;

                if(TextUtils.isEmpty(data)){
                    event.errMsg = "登录错误";
                }else{
                    event.errMsg = TextUtils.isEmpty(errMsg) ? "登录失败" : errMsg;
                }
                event.setErrCode(errCode);
                // Code -2 blanks event.token before clearAllInfo runs, so the finished event no
                // longer carries the token it was sent with.
                if(-2==errCode){
                    event.token = "";
                    clearAllInfo(event);
                }
                finish(event);
            }

            @Override
            public void onSuccess(AccountVo accountVo, RequestTask requestTask) {
                if (PatchProxy.proxy(new Object[]{accountVo, requestTask}, this, changeQuickRedirect, false, 25358, new Class[]{AccountVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Logs the whole AccountVo under the tag from getTokenName(), then hands it to the
                // event as loginVo.
                DebugLog.info(getTokenName(), "登录成功:" + accountVo);
                event.loginVo = accountVo;

                finish(event);

            }
        });

    }

    /**
     * Reached only from onFail when the code is -2, after event.token has already been emptied.
     */
    private void clearAllInfo(LoginEvent event) {
        if(PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 25353, new Class[]{LoginEvent.class}, Void.TYPE).isSupported){
              return;
        }
    }
}
