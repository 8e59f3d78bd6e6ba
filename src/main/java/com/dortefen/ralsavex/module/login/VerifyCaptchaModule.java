/*
 * Handles a VerifyCaptchaEvent on a background thread by sending the captcha input to the server's
 * verifyCaptcha endpoint and writing the outcome back into the event. The request is built only
 * when the module's isFree flag is set. startExecute runs before the request is queued, and each
 * of the three response callbacks ends with finish(event). A successful reply carries a Boolean
 * that becomes the event result. Network errors and business failures both set the result to false
 * and copy the handler's error message, and onFail also tries to read a server-supplied text from
 * the body.
 */
package com.dortefen.ralsavex.module.login;

import android.util.Log;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.login.VerifyCaptchaEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.XLog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用途：验证码验证
 */

public class VerifyCaptchaModule extends BaseModule {
    public void onEventBackgroundThread(VerifyCaptchaEvent event) {
        if (Wormhole.check(1910544398)) {
            Wormhole.hook("ad5677c93a5a96956684c41c4f65b531");
        }
        // When isFree is false the event is dropped: neither startExecute nor finish runs, so
        // nothing is delivered back for it.
        if (this.isFree) {
            RequestQueue rq = event.getRequestQueue();
            // Falls back to a new Volley queue built from the application context when the event
            // carries none; the same rq is passed to getRequest and then used by add, so both
            // refer to one queue.
            if (rq == null) {
                rq = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }
            Log.e("VerifyCaptchaModule", "开始请求数据");
            startExecute(event);
            String url = Config.SERVER_URL + "verifyCaptcha";
            Map<String, String> params = new HashMap<>();
            // Action type and captcha type are numbers on the event and are sent as strings
            // alongside the three text values.
            params.put("type", String.valueOf(event.getActionType()));
            params.put("xxzl_cp", event.getXxzlCp());
            params.put("mobile", event.getMobile());
            params.put("captcha_input", event.getCaptchaInput());
            params.put("captcha_type", String.valueOf(event.getCaptchaType()));
            XLog.i(params.toString());
            XLog.i(url);
            // The reply body is parsed as a Boolean, which reaches onSuccess.
            ZZStringRequest request = ZZStringRequest.getRequest(url, params, new ZZStringResponse<Boolean>(Boolean.class) {
                @Override
                public void onSuccess(Boolean data) {
                    // The parsed Boolean becomes the event result unchanged, so a null from the
                    // parser passes through as null.
                    handleVerifyResult(data);

                }

                @Override
                public void onError(VolleyError error) {
                    if (Wormhole.check(767203020)) {
                        Wormhole.hook("6aba0f366107417175e42fdf6cd64cdc");
                    }
                    Logger.d(VerifyCaptchaModule.this.getTokenName(), "验证码验证错误" + error);
                    // A transport-level error sets the result to false and the handler's generic
                    // message; resultText is left untouched on this path.
                    event.setResult(false);
                    event.setErrMsg(getErrMsg());
                    VerifyCaptchaModule.this.finish(event);
                }

                @Override
                public void onFail(String data) {
                    if (Wormhole.check(-852634359)) {
                        Wormhole.hook("e1e2e04a65f5c71b1218c5145e15d415");
                    }
                    Logger.d(VerifyCaptchaModule.this.getTokenName(), "验证码验证失败" + data);
                    // errMsg stays empty unless respCode, read unqualified here, is -1 and the
                    // body parses as JSON with an errMsg string; a parse failure is printed and
                    // leaves it empty.
                    String errMsg = "";
                    if (respCode == -1) {//业务类型的错误
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            errMsg = jsonObject.getString("errMsg");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    event.setResult(false);
                    // The server text goes to resultText while errMsg keeps the handler's own
                    // message, so callers can show either one.
                    event.setResultText(errMsg);
                    event.setErrMsg(getErrMsg());
                    VerifyCaptchaModule.this.finish(event);
                }

                private void handleVerifyResult(Boolean data) {
                    if (Wormhole.check(-1689316046)) {
                        Wormhole.hook("778341a150076f16a7260318546c3de7");
                    }
                    Logger.d(VerifyCaptchaModule.this.getTokenName(), "验证码验证成功" + data);
                    event.setResult(data);
                    VerifyCaptchaModule.this.finish(event);
                }
            }, rq, null);
            // The request is enqueued only after its handler is fully built; the callbacks above
            // fire later, when the reply arrives.
            rq.add(request);
        }
    }
}
