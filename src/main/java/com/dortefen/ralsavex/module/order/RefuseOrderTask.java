/*
 * Handles an OrderDetailStatusEvent on a background thread by posting the order id and a cancel
 * reason to the refuseOrder endpoint under the secure transfer URL. The URL is fixed once per
 * class as a constant. The request goes through the event's queue, or a new one, and a
 * RefuseOrderResponse writes the result into the same event and finishes it on this task.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.order.OrderDetailStatusEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import java.util.HashMap;
import java.util.Map;

public class RefuseOrderTask extends EventModule {

    private static final String refuseOrderUrl = NetworkConfig.secureTransferUrl + "refuseOrder";

    public void onEventBackgroundThread(OrderDetailStatusEvent event) {
        // Without isFree the method does nothing, so the event is neither sent nor finished.
        if (isFree) {
            startExecute(event);
            RequestQueue requestQueue = event.getRequestQueue();
            // A new queue is created from the application context when the event supplies none.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getContext());
            }

            Map<String, String> params = buildRefuseParams(event);
            requestQueue.add(ZZStringRequest.getRequest(refuseOrderUrl, params, new RefuseOrderResponse(this, OrderDetailVo.class, true, event), requestQueue, null));
        }
    }

    /**
     * Both values pass through String.valueOf, so a null order id or status text is sent as the
     * text "null" rather than causing a failure.
     */
    private Map<String, String> buildRefuseParams(OrderDetailStatusEvent event) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("orderId", String.valueOf(event.getOrderId()));
        params.put("cancelReason", String.valueOf(event.getStatusText()));
        return params;
    }
}
