/*
 * Sends a captcha check for a phone number to the server and writes the outcome back onto the
 * FormEvent it was given. The handler goes on only while the task is free, marks the event as
 * started, builds a five-field form and queues one request. Exactly one of the three callbacks
 * then fills either the result or the error fields of the event and hands it to finish. The
 * event's own request queue is used when it has one; otherwise a new queue is built from the
 * application context.
 */
package app.account.request;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;

import app.model.event.FormEvent;
import app.util.AppHelper;
import com.dortefen.ralsavex.utils.LogUtil;
import app.util.text.StringUtils2;
import app.event2.EventTask;
import common2.DebugLog;

import java.util.HashMap;

public class CaptchaVerifyTask extends EventTask {

    public void onEventBackgroundThread(final FormEvent event) {
        // When the task is busy the event is dropped untouched, so neither startExecute nor finish
        // runs for it.
        if (! isFree) return;
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        startExecute(event);
        final String url = StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/zz/transfer/", "verifyCaptcha");
        HashMap<String, String> params = new HashMap<>();
        // Numeric type and captchaType are sent as decimal text, and captchaId travels under the
        // key "xxzl_cp".
        params.put("type", String.valueOf(event.type));
        params.put("xxzl_cp", event.captchaId);
        params.put("mobile", event.mobile);
        params.put("captcha_input", event.captchaCode);
        params.put("captcha_type", String.valueOf(event.captchaType));
        // only the parameter names are logged; the values hold the captcha and the phone number
        LogUtil.log(params.keySet().toString());
        LogUtil.log(url);
        requestQueue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<Boolean>(Boolean.class) {
            @Override
            public void onError(VolleyError vError) {
                DebugLog.info(CaptchaVerifyTask.this.getTokenName(),"验证码验证错误" +  vError);
                event.newUser = false;
                event.setErrMsg(getErrMsg());
                event.setErrException(vError == null? "volleyErrorIsNull": vError.toString());
                // Transport errors get Integer.MIN_VALUE as their code, while onFail takes the
                // code from the parsed response via getCode().
                event.setErrCode(Integer.MIN_VALUE);
                CaptchaVerifyTask.this.finish(event);
            }

            @Override
            public void onFail(String errMsg) {
                DebugLog.info(CaptchaVerifyTask.this.getTokenName(), StringUtils2.concatTwo("验证码验证失败", errMsg));
                event.newUser = false;
                getErrMsg();
                event.setErrMsg(getErrMsg());
                event.setErrCode(getCode());
                CaptchaVerifyTask.this.finish(event);
            }

            @Override
            public void onSuccess(Boolean registerVo) {
                DebugLog.info(CaptchaVerifyTask.this.getTokenName(),"验证码验证成功" +  registerVo);
                // The boolean body of a successful reply becomes newUser; both failure paths set
                // it to false instead.
                event.newUser = registerVo;
                CaptchaVerifyTask.this.finish(event);
            }
        }, requestQueue, null));
    }
}
