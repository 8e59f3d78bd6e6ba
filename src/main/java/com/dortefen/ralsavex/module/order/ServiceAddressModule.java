package com.dortefen.ralsavex.module.order;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.order.ServiceAddressEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.ServicesAddressPageVo;
import java.util.HashMap;
import java.util.Map;

/**
 * Asks getServiceAddress (the endpoint of GetServiceAddressModule) for the addresses of a value-
 * added service near a position: result code 1 with the ServicesAddressPageVo as data, 2 when the
 * server refuses, 3 on a network error.
 */
public class ServiceAddressModule extends BaseModule {

    public void onEventBackgroundThread(final ServiceAddressEvent event) {
        if (!isFree) {
            return;
        }
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getContext());
        }
        startExecute(event);
        String url = Config.SERVER_URL + "getServiceAddress";
        Map<String, String> params = new HashMap<String, String>();
        params.put("lat", event.getLat());
        params.put("lon", event.getLon());
        params.put("serviceId", event.getServiceId());
        requestQueue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<ServicesAddressPageVo>(ServicesAddressPageVo.class) {
            @Override
            public void onSuccess(ServicesAddressPageVo data) {
                event.setResultCode(1);
                event.setData(data);
                finish(event);
            }

            @Override
            public void onFail(String response) {
                event.setResultCode(2);
                event.setErrMsg(getErrMsg());
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                event.setResultCode(3);
                event.setErrMsg(getErrMsg());
                finish(event);
            }
        }, requestQueue, null));
    }
}
