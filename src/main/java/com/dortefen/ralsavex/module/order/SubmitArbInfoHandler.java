/*
 * Submits ArbInfo data on a background thread. When the module is free it starts the event and
 * reuses or creates a request queue. It posts three form fields to submitArbInfo on the secure
 * transfer URL. SubmitArbInfoResponse then parses the reply as an OrderDetailVo into the event.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.order.OrderPartyEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import java.util.HashMap;
import java.util.Map;

public class SubmitArbInfoHandler extends EventModule {
    private static final String submitArbInfoUrl = NetworkConfig.secureTransferUrl + "submitArbInfo";

    public void onEventBackgroundThread(OrderPartyEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue rq = event.getRequestQueue();
        if (rq == null) {
            rq = Volley.newRequestQueue(AppUtils.appContext);
        }
        Map<String, String> params = new HashMap<>();
        // Event getters map to server fields as they stand: seller name to orderId, order number
        // to refoundInfo and buyer name to refoundPics.
        params.put("orderId", String.valueOf(event.getSellerName()));
        params.put("refoundInfo", String.valueOf(event.getOrderNo()));
        params.put("refoundPics", String.valueOf(event.getBuyerName()));
        ZZStringRequest request = ZZStringRequest.getRequest(submitArbInfoUrl, params, new SubmitArbInfoResponse(this, OrderDetailVo.class, true, event), rq, null);
        rq.add(request);
    }
}
