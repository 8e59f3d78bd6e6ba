package com.dortefen.ralsavex.module.goodsdetail;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.goodsdetail.ServiceInfoEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.goodsdetail.ServiceInfoVo;
import java.util.HashMap;
import java.util.Map;

/**
 * Loads one service by its id from getServiceById (the endpoint of GetServiceDetailModule): the
 * ServiceInfoVo goes on the event, a failure leaves it null with the message.
 */
public class ServiceInfoLoader extends EventModule {

    public void onEventBackgroundThread(final ServiceInfoEvent event) {
        if (!isFree) {
            return;
        }
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getContext());
        }
        startExecute(event);
        String url = NetworkConfig.transferUrl + "getServiceById";
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", String.valueOf(event.getServiceId()));
        requestQueue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<ServiceInfoVo>(ServiceInfoVo.class) {
            @Override
            public void onSuccess(ServiceInfoVo data) {
                event.setServiceInfo(data);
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
