package com.dortefen.ralsavex.module.zhima;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.zhima.ZhimaMobileSubmitEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import java.util.HashMap;
import java.util.Map;

/**
 * No file names this endpoint; it follows the naming of the sibling requests. Submits the new
 * Zhima mobile with its captcha to changeZhimaMobile: success true when taken, else the message.
 */
public class ZhimaMobileSubmitModule extends BaseModule {

    public void onEventBackgroundThread(final ZhimaMobileSubmitEvent event) {
        if (!isFree) {
            return;
        }
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getContext());
        }
        startExecute(event);
        String url = Config.SERVER_URL + "changeZhimaMobile";
        Map<String, String> params = new HashMap<String, String>();
        params.put("scene", String.valueOf(event.getScene()));
        params.put("zhimaId", event.getZhimaId() == null ? "" : event.getZhimaId());
        params.put("captchaCode", event.getCaptchaCode());
        params.put("captchaType", String.valueOf(event.getCaptchaType()));
        params.put("mobile", event.getMobile());
        requestQueue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<Object>(Object.class) {
            @Override
            public void onSuccess(Object data) {
                event.setSuccess(true);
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
