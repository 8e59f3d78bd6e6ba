/*
 * Handles OrderDetailEvent2 in the background when the module is free. It starts the event, uses
 * the event's queue or a new one, and requests getOrder with the order number. OrderDetailCallback
 * takes the result and finishes the event through this handler.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.order.OrderDetailEvent2;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import java.util.HashMap;
import java.util.Map;

public class OrderDetailHandler extends EventModule {
    private static final String GET_ORDER_URL = NetworkConfig.transferUrl + "getOrder";

    public void onEventBackgroundThread(OrderDetailEvent2 event) {
        if (isFree) {
            startExecute(event);
            RequestQueue queue = event.getRequestQueue();
            if (queue == null)
                queue = Volley.newRequestQueue(AppUtils.getContext());
            Map<String, String> param = new HashMap<String, String>();
            // The event's order number travels under the key orderId.
            param.put("orderId", event.getOrderNo());
            queue.add(ZZStringRequest.getRequest(GET_ORDER_URL, param, new OrderDetailCallback(this, OrderDetailVo.class, true, event), queue, null));
        }
    }

}
