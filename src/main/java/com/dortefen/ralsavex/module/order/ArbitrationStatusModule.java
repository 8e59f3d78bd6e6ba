/*
 * Asks the secure canStartArbitration endpoint whether arbitration can be started for a
 * CanArbitionEvent's order, sending the order id as orderId. The request runs only while isFree is
 * true, begins with startExecute, and uses the event's request queue, or a new Volley queue from
 * the application context when it has none. CanArbitionResponse, built with CanArbitionVo and a
 * true flag, handles the reply.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.order.CanArbitionEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.order.CanArbitionVo;

import java.util.HashMap;
import java.util.Map;

public class ArbitrationStatusModule extends EventModule {
    private static final String canStartArbitrationUrl = NetworkConfig.secureTransferUrl + "canStartArbitration";

    public void onEventBackgroundThread(final CanArbitionEvent event) {
        if (isFree) {
            startExecute(event);
            RequestQueue queue = event.getRequestQueue();
            if (queue == null) {
                queue = Volley.newRequestQueue(AppUtils.appContext);
            }
            Map<String, String> params = new HashMap<>();
            params.put("orderId", String.valueOf(event.getOrderId()));
            ZZStringRequest request = ZZStringRequest.getRequest(canStartArbitrationUrl, params, new CanArbitionResponse(this, CanArbitionVo.class, true, event), queue, null);
            queue.add(request);
        }
    }
}
