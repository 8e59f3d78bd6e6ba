/*
 * Handles an OrderTradeEvent on a background thread by posting the order id to the
 * remindArbitration endpoint under the secure transfer URL. The URL is a class constant built
 * once. The request is put on the event's queue, or a new one, and a RemindArbitrationResponse
 * records the outcome in the same event and finishes it on this task.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.order.OrderTradeEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.OnlyMsgVo;

import java.util.HashMap;
import java.util.Map;

public class RemindArbitrationTask extends EventModule {

    private static final String remindArbitrationUrl = NetworkConfig.secureTransferUrl + "remindArbitration";

    public void onEventBackgroundThread(OrderTradeEvent event) {
        // The request is sent only while isFree holds; otherwise the event is dropped without
        // being finished.
        if (isFree) {
            startExecute(event);
            RequestQueue requestQueue = event.getRequestQueue();
            // When the event carries no queue, one is built from the application context.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getContext());
            }

            Map<String, String> params = buildRemindParams(event);
            requestQueue.add(ZZStringRequest.getRequest(remindArbitrationUrl, params, new RemindArbitrationResponse(this, OnlyMsgVo.class, true, event), requestQueue, null));
        }
    }

    /**
     * Only orderId is sent, converted with String.valueOf, so a null id arrives as "null".
     */
    private Map<String, String> buildRemindParams(OrderTradeEvent event) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("orderId", String.valueOf(event.getOrderId()));
        return params;
    }
}
