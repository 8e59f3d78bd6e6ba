package com.dortefen.ralsavex.module.zhima;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.zhima.ZhimaVerifyEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.zhima.ZhimaUrlVo;
import java.util.HashMap;
import java.util.Map;

/**
 * Asks getZhimaCertifyUrl (the endpoint of GetZhimaUrlModule) for the Zhima certify page of a
 * mobile (type 1: a number other than the account's): the page's url is the event's data, a
 * failure leaves it null with the message.
 */
public class ZhimaVerifyModule extends BaseModule {

    public void onEventBackgroundThread(final ZhimaVerifyEvent event) {
        if (!isFree) {
            return;
        }
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getContext());
        }
        startExecute(event);
        String url = Config.SERVER_URL + "getZhimaCertifyUrl";
        Map<String, String> params = new HashMap<String, String>();
        params.put("mobile", event.getMobile());
        params.put("type", "certify_type_phone");
        params.put("updateflag", event.getMobileType());
        requestQueue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<ZhimaUrlVo>(ZhimaUrlVo.class) {
            @Override
            public void onSuccess(ZhimaUrlVo data) {
                event.setData(data == null ? null : data.getUrl());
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
