/*
 * Sends the event's action type, level and mobile number, plus a code length read from resources,
 * to the server's getCaptcha endpoint, and hands the parsed CaptchaVo back on the same event.
 * startExecute marks the event as running before anything else. Each of the three response
 * callbacks ends with finish on that event, so every request that is sent closes its event exactly
 * once. When isFree is false the event is dropped: nothing is sent, and neither startExecute nor
 * finish runs.
 */
package com.dortefen.ralsavex.module.login;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.login.GetCaptchaEvent;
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
import com.ralsavex.login.vo.CaptchaVo;

import java.util.HashMap;
import java.util.Map;

public class GetCaptchaModule extends BaseModule {

    public void onEventBackgroundThread(final GetCaptchaEvent captchaEvent) {
        if (Wormhole.check(2133734212)) {
            Wormhole.hook("addab0f9f1e50488d9d893b3128b838b");
        }

        if (isFree) {
            startExecute(captchaEvent);

            // The event may bring its own queue. Without one, a new queue is built on the
            // application context for this call.
            RequestQueue requestQueue = captchaEvent.getRequestQueue();
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }

            String requestCaptchaUrl = Config.SERVER_URL + "getCaptcha";

            Map<String, String> params = new HashMap<String, String>();
            params.put("type", String.valueOf(captchaEvent.getActionType()));
            params.put("level", String.valueOf(captchaEvent.getLevel()));
            // The requested code length is read from the validate_code_length integer resource,
            // not from the event, and is sent as decimal text.
            params.put("len", String.valueOf(AppUtils.context.getResources().getInteger(R.integer.validate_code_length)));
            params.put("mobile", captchaEvent.getMobile());

            XLog.i(params.toString());
            XLog.i(requestCaptchaUrl);

            requestQueue.add(ZZStringRequest.getRequest(requestCaptchaUrl, params, new ZZStringResponse<CaptchaVo>(CaptchaVo.class) {

                @Override
                public void onSuccess(CaptchaVo captchaVo) {
                    if (Wormhole.check(-1279963057)) {
                        Wormhole.hook("0f803de7843f66f1a242d74a9d46508e");
                    }
                    XLog.i("onSuccess:" + captchaVo);
                    Logger.d(GetCaptchaModule.this.getTokenName(), "获取验证码成功 " + captchaVo);
                    // Only this path stores a CaptchaVo on the event. The error and fail paths
                    // finish the event without one and without setting an error message.
                    captchaEvent.setCaptchaVo(captchaVo);
                    GetCaptchaModule.this.finish(captchaEvent);
                }

                @Override
                public void onError(VolleyError error) {
                    if (Wormhole.check(-301851183)) {
                        Wormhole.hook("d180573fa720414fbe91c7340906d735");
                    }
                    // Error and fail replies are only logged here; the caller learns of them
                    // through the missing CaptchaVo.
                    XLog.i("onError: " + error.toString());
                    Logger.d(GetCaptchaModule.this.getTokenName(), "获取验证码错误 " + error);
                    GetCaptchaModule.this.finish(captchaEvent);
                }

                @Override
                public void onFail(String jsonString) {
                    if (Wormhole.check(1659707018)) {
                        Wormhole.hook("75e2dc4465dd699da21bb121b3dae659");
                    }
                    XLog.i("onFail: " + jsonString);
                    Logger.d(GetCaptchaModule.this.getTokenName(), "获取验证码失败" + jsonString);
                    GetCaptchaModule.this.finish(captchaEvent);
                }
            }, requestQueue, null));
        }
    }
}
