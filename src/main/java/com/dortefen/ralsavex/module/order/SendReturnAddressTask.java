/*
 * Handles an OrderPhoneEvent on a background thread by posting an order id and an address id to
 * the sendReturnAddress endpoint under the plain transfer URL. The URL is a class constant built
 * once. The request runs on the event's queue or a new one, and a SendReturnAddressResponse stores
 * the result in the same event and finishes it on this task.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.order.OrderPhoneEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import java.util.HashMap;
import java.util.Map;

public class SendReturnAddressTask extends EventModule {

    private static final String sendReturnAddressUrl = NetworkConfig.transferUrl + "sendReturnAddress";

    public void onEventBackgroundThread(OrderPhoneEvent event) {
        // If isFree is false, no request is made and the event is never finished.
        if (isFree) {
            startExecute(event);
            RequestQueue requestQueue = event.getRequestQueue();
            // A new queue is built from the application context when the event has none.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getContext());
            }

            Map<String, String> params = buildReturnAddressParams(event);
            requestQueue.add(ZZStringRequest.getRequest(sendReturnAddressUrl, params, new SendReturnAddressResponse(this, OrderDetailVo.class, true, event), requestQueue, null));
        }
    }

    /**
     * The addressId value is read from the event's phone field and, like orderId, passed through
     * String.valueOf, so a null becomes the text "null".
     */
    private Map<String, String> buildReturnAddressParams(OrderPhoneEvent event) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("orderId", String.valueOf(event.getOrderId()));
        params.put("addressId", String.valueOf(event.getPhone()));
        return params;
    }
}
