/*
 * Requests the sender's default information for a RangeEvent, sending its begin value as
 * logisticsCompany and its end value as orderId. The reply goes to SenderInfoResponse, which
 * stores the result and calls finish on this handler.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.RangeEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.SendInfoVo;

import java.util.HashMap;
import java.util.Map;

public class SenderInfoHandler extends EventModule {

    /**
     * 获取寄件人默认信息
     *
     * @param agent
     */
    public void onEventBackgroundThread(RangeEvent agent) {
        // While isFree is false the event is dropped, with neither startExecute nor finish.
        if (!isFree) {
            return;
        }
        RequestQueue requestQueue = agent.getRequestQueue();
        if (requestQueue == null) {
            // When the event carries no queue, a new one is built from AppUtils.appContext.
            requestQueue = Volley.newRequestQueue(AppUtils.appContext);
        }

        startExecute(agent);

        String url = NetworkConfig.transferUrl + "getSenderDefaultInfo";

        Map<String, String> params = new HashMap<>();
        params.put("logisticsCompany", agent.getBegin());
        params.put("orderId", agent.getEnd());

        requestQueue.add(ZZStringRequest.getRequest(url, params, new SenderInfoResponse(this, SendInfoVo.class, agent), requestQueue, null));
    }

}
