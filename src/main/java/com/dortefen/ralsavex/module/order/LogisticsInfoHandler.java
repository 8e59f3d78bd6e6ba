/*
 * Handles LogisticsEvent on a background thread. When the module is free, it starts the event and
 * picks a request queue. It then turns the event's company, tracking number, order id and optional
 * remark into parameters and queues a getKuaidi request. LogisticsInfoCallback receives that
 * request's result and calls finish on this handler.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.order.LogisticsEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.LogisticsInfoVo;

import java.util.HashMap;
import java.util.Map;

public class LogisticsInfoHandler extends EventModule {
    private static final String KUAIDI_URL = NetworkConfig.transferUrl + "getKuaidi";

    public void onEventBackgroundThread(LogisticsEvent event) {
        // An event arriving while isFree is false is dropped, not queued for later.
        if (isFree) {
            startExecute(event);
            RequestQueue queue = event.getRequestQueue();
            // Falls back to a new queue on the app context when the event carries none.
            if (queue == null)
                queue = Volley.newRequestQueue(AppUtils.getContext());
            Map<String, String> param = buildParams(event);
            queue.add(ZZStringRequest.getRequest(KUAIDI_URL, param,new LogisticsInfoCallback(this, LogisticsInfoVo.class, true, event), queue, null));
        }
    }

    private Map<String,String> buildParams(LogisticsEvent event){
        Map<String, String> params = new HashMap<String ,String>();
        params.put("logisticsCompany",event.getExpressCompany());
        params.put("logisticsNum",event.getExpressNo());
        params.put("orderId",event.getOrderId());
        // The remark is sent as refundQuery only when it is non-empty, so ordinary lookups omit
        // that key entirely.
        if (!StringUtils.isEmpty(event.getRemark()))
            params.put("refundQuery",event.getRemark());
        return  params;
    }
}
