/*
 * Requests a captcha for the mobile number in a CaptchaEvent and writes the outcome back onto that
 * event. onEventBackgroundThread returns at once when isFree is false. Otherwise it calls
 * startExecute, builds a GET request through ZZStringRequest and adds it to a queue. The
 * ZZStringResponse callbacks then fill either captchaVo or the error fields, and each callback
 * body ends with finish(event).
 */
package app.account.request;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.ralsavex.login.vo.CaptchaVo;

import app.event2.EventTask;
import app.model.event.CaptchaEvent;
import app.util.AppHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取验证码
 */
public class CaptchaModule extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(final CaptchaEvent event) {
        // When PatchProxy reports this call as supported, the whole body is skipped, including
        // startExecute and finish. The same check opens each callback below.
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 25334, new Class[]{CaptchaEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!isFree) {
            return;
        }
        startExecute(event);

        // A fresh queue built from the application context is used only when the event supplies
        // none.
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }

        String url = "https://api.secondhand.example/zz/transfer/" + "getCaptcha";
        Map<String, String> params = new HashMap<>();
        // actionType and level are sent as decimal strings. len comes from an integer resource,
        // and mobile is sent as given.
        params.put("type", String.valueOf(event.actionType));
        params.put("level", String.valueOf(event.level));
        params.put("len", String.valueOf(AppHelper.appContext.getResources().getInteger(R.integer.a9)));
        params.put("mobile",event.mobile);

        ZZStringRequest request = ZZStringRequest.getRequest(url, params, new ZZStringResponse<CaptchaVo>(CaptchaVo.class) {

            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 25340, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Transport errors get Integer.MIN_VALUE as the code, while onFail copies the code
                // from getCode(). A null error is recorded as the literal volleyErrorIsNull.
                event.setErrCode(Integer.MIN_VALUE);
                event.setErrMsg(getErrMsg());
                event.setErrException(error == null ? "volleyErrorIsNull" : error.toString());
                finish(event);
            }

            @Override
            public void onFail(String json) {
                if (PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 25339, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                event.setErrCode(getCode());
                event.setErrMsg(getErrMsg());
                finish(event);
            }

            @Override
            public void onSuccess(CaptchaVo captchaVo) {
                if (PatchProxy.proxy(new Object[]{captchaVo}, this, changeQuickRedirect, false, 25338, new Class[]{CaptchaVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // captchaVo is set only on this path. The error paths leave it untouched and fill
                // only the error fields.
                event.captchaVo = captchaVo;
                finish(event);
            }

        }, requestQueue, null);
        requestQueue.add(request);
    }

}
