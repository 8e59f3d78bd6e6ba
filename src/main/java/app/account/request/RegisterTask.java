/*
 * Posts a registration request and stores either the returned AccountVo or an error message on the
 * RegisterEvent. After the free check and startExecute, it fills a form whose text fields are
 * mostly null and whose numeric fields are zero, adding only the app signature and the channel as
 * real values. The request goes to the event's own queue, which must be non-null here because no
 * fallback queue is built. Each callback ends by passing the event to finish.
 */
package app.account.request;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.ralsavex.login.vo.AccountVo;

import app.model.event.RegisterEvent;
import app.util.AppHelper;
import app.util.text.StringUtils2;
import app.util.impl.UtilRegistry;
import app.event2.EventTask;
import common2.DebugLog;

import java.util.HashMap;

public class RegisterTask extends EventTask{
    public void onEventBackgroundThread(final RegisterEvent event) {
        if (! isFree) return;
        startExecute(event);
        final String url =  StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/zzx/transfer/","register");
        HashMap<String,String> parmas = new HashMap<>();
        parmas.put("openId", null);
        parmas.put("unionId", null);
        parmas.put("type",String.valueOf(0));
        parmas.put("osVersion",null);
        parmas.put("city",null);
        parmas.put("deviceToken",null);
        parmas.put("nickName",null);
        parmas.put("mobile",null);
        parmas.put("headImg",null);
        parmas.put("weChat",null);
        parmas.put("gender",String.valueOf(0));
        parmas.put("residence",null);
        parmas.put("privilege",null);
        // The signature comes from AppHelper, and the channel comes from the app utility in
        // UtilRegistry.
        parmas.put("sign", AppHelper.getAppSignature());
        parmas.put("latitude", String.valueOf(0.0));
        parmas.put("longitude", String.valueOf(0.0));
        parmas.put("accessToken", null);
        parmas.put("refreshToken", null);
        parmas.put("registerCausePage", String.valueOf(0));
        parmas.put("channel", UtilRegistry.getAppUtil().getChannel());
        ZZStringRequest request = ZZStringRequest.getRequest(url, parmas, new ZZStringResponse<AccountVo>(AccountVo.class) {
            @Override
            public void onError(VolleyError vError) {
                event.errMsg = "注册失败";
                // Unlike the captcha task, a transport error here takes its code from getCode()
                // rather than a fixed value.
                event.setErrCode(getCode());
                event.setErrException(vError == null? "volleyErrorIsNull": vError.toString());
                RegisterTask.this.finish(event);
            }

            @Override
            public void onFail(String errMsg) {
                // An empty server message gives the fixed failure text; otherwise the response's
                // own message is used, falling back to the same fixed text when that is empty, so
                // errMsg is never left empty.
                if (TextUtils.isEmpty(errMsg)) {
                    event.errMsg = "注册失败";
                } else {
                    event.errMsg = TextUtils.isEmpty(getErrMsg()) ? "注册失败" : getErrMsg();
                }
                event.setErrCode(getCode());
                RegisterTask.this.finish(event);
            }

            @Override
            public void onSuccess(AccountVo registerVo) {
                DebugLog.info(RegisterTask.this.getTokenName(),"注册成功 "+ registerVo);
                // Only success fills registerVo; on failure it keeps whatever value it already
                // held.
                event.registerVo = registerVo;
                RegisterTask.this.finish(event);
            }
        });
        event.getRequestQueue().add(request);
    }
}
