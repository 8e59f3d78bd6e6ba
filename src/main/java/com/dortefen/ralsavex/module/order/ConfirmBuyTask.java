/*
 * Handles an OrderDetailEvent on a background thread by sending the order id to the confirmBuy
 * endpoint under the secure transfer URL. The URL is kept in the shared mUrl field and logged
 * along with the parameters. The request uses the event's own queue, or a new one, and its result
 * goes to a ConfirmBuyResponse that writes into the same event and calls finish on this task.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.order.OrderDetailEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DebugLog;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import java.util.HashMap;
import java.util.Map;

public class ConfirmBuyTask extends EventModule {

    public void onEventBackgroundThread(OrderDetailEvent event) {
        // Nothing happens unless isFree is true, so an event that arrives while the task is not
        // free gets no request and is never finished.
        if (isFree) {
            startExecute(event);
            mUrl = NetworkConfig.secureTransferUrl + "confirmBuy";
            RequestQueue requestQueue = event.getRequestQueue();
            // A missing queue on the event is replaced by a new one built from the application
            // context.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getContext());
            }

            DebugLog.log(mUrl);
            Map<String, String> params = buildConfirmBuyParams(event);
            if(params != null) {
                DebugLog.log(params.toString());
            }
            requestQueue.add(ZZStringRequest.getRequest(mUrl, params, new ConfirmBuyResponse(this, OrderDetailVo.class, true, event), requestQueue, null));
        }
    }

    /**
     * The map holds a single entry, orderId, copied as is from the event.
     */
    private Map<String, String> buildConfirmBuyParams(OrderDetailEvent event) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("orderId", event.getOrderId());
        return params;
    }
}
