/*
 * Handles a RemindSendEvent on a background thread by posting the order id to the
 * remindDeliverGood1 endpoint under the plain transfer URL, not the secure one used by several
 * neighbouring tasks. The URL is a class constant. The event's queue is used, or a new one if it
 * has none, and a RemindDeliverResponse completes the event on this task.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.order.RemindSendEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.order.RemindSendVo;

import java.util.HashMap;
import java.util.Map;

public class RemindDeliverTask extends EventModule {

    private static final String remindDeliverUrl = NetworkConfig.transferUrl + "remindDeliverGood1";

    public void onEventBackgroundThread(RemindSendEvent event) {
        // Only a free task starts the request; otherwise nothing is sent and the event is not
        // finished.
        if (isFree) {
            startExecute(event);
            RequestQueue requestQueue = event.getRequestQueue();
            // Without a queue on the event, a new one is built from the application context.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getContext());
            }

            Map<String, String> params = buildRemindParams(event);
            requestQueue.add(ZZStringRequest.getRequest(remindDeliverUrl, params, new RemindDeliverResponse(this, RemindSendVo.class, true, event), requestQueue, null));
        }
    }

    /**
     * The single orderId entry is converted with String.valueOf, so a null id is sent as "null".
     */
    private Map<String, String> buildRemindParams(RemindSendEvent event) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("orderId", String.valueOf(event.getOrderId()));
        return params;
    }
}
