package com.dortefen.ralsavex.module.zhima;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.zhima.ZhimaCaptchaEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.ralsavex.login.vo.ZhimaInfoVo;
import java.util.HashMap;
import java.util.Map;

/**
 * Asks getCaptcha (the endpoint of the captcha modules) to send a captcha to the new Zhima mobile:
 * the ZhimaInfoVo (its id and captcha type) goes on the event, a failure leaves it null with the
 * message.
 */
public class ZhimaCaptchaModule extends BaseModule {

    public void onEventBackgroundThread(final ZhimaCaptchaEvent event) {
        if (!isFree) {
            return;
        }
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getContext());
        }
        startExecute(event);
        String url = Config.SERVER_URL + "getCaptcha";
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", String.valueOf(event.getScene()));
        params.put("level", String.valueOf(event.getLevel()));
        params.put("mobile", event.getMobile());
        requestQueue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<ZhimaInfoVo>(ZhimaInfoVo.class) {
            @Override
            public void onSuccess(ZhimaInfoVo data) {
                event.setZhimaInfo(data);
                finish(event);
            }

            @Override
            public void onFail(String response) {
                event.setErrMsg(getErrMsg());
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                event.setErrMsg(getErrMsg());
                finish(event);
            }
        }, requestQueue, null));
    }
}
