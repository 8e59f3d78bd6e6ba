/*
 * Sends an order cancellation on a background thread. When the module is free it starts the event
 * and reuses the event's request queue or creates one. It then posts orderId and cancelReason to
 * the cancelOrder path of the secure transfer URL. CancelOrderResponse stores the parsed
 * OrderDetailVo on the event and calls finish.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.order.OrderStatusEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import java.util.HashMap;
import java.util.Map;

public class CancelOrderHandler extends EventModule {
    private static final String cancelOrderUrl = NetworkConfig.secureTransferUrl + "cancelOrder";

    public void onEventBackgroundThread(OrderStatusEvent event) {
        // A busy module ignores the event; nothing is started or finished for it.
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue rq = event.getRequestQueue();
        if (rq == null) {
            rq = Volley.newRequestQueue(AppUtils.getContext());
        }
        Map<String, String> params = buildParams(event);
        ZZStringRequest request = ZZStringRequest.getRequest(cancelOrderUrl, params, new CancelOrderResponse(this, OrderDetailVo.class, true, event), rq, null);
        rq.add(request);
    }

    private Map<String, String> buildParams(OrderStatusEvent event) {
        Map<String, String> params = new HashMap<>();
        // The order id is put as returned, while the cancel reason is taken from the event's buyer
        // name field through String.valueOf.
        params.put("orderId", event.getOrderId());
        params.put("cancelReason", String.valueOf(event.getBuyerName()));
        return params;
    }
}
