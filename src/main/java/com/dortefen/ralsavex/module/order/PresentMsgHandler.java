/*
 * Handles OrderYpEvent in the background when the module is free. It ignores a null event and
 * starts any other. It takes the event's queue or a new one and requests getpresentmsgofinfo for
 * the event's order id. PresentMsgCallback then receives the reply, parsed as OrderYpVo[].
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.order.OrderYpEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.order.OrderYpVo;

import java.util.HashMap;
import java.util.Map;

public class PresentMsgHandler extends EventModule {

    private static final String PRESENT_MSG_URL = NetworkConfig.transferUrl + "getpresentmsgofinfo";

    public void onEventBackgroundThread(OrderYpEvent event) {
        if (isFree) {
            // The null check comes before startExecute, so a null event is dropped without being
            // started or finished.
            if (event == null) {
                return;
            }
            startExecute(event);
            RequestQueue queue = event.getRequestQueue();
            if (queue == null)
                queue = Volley.newRequestQueue(AppUtils.getContext());
            Map<String, String> param = buildParams(event);
            queue.add(ZZStringRequest.getRequest(PRESENT_MSG_URL, param, new PresentMsgCallback(this, OrderYpVo[].class, event), queue, null));
        }
    }

    private Map<String, String> buildParams(OrderYpEvent event) {
        Map<String, String> params = new HashMap<String, String>();
        // Concatenating with an empty string turns the id into text whatever its type; a null
        // reference would be sent as "null".
        params.put("infoId", event.getOrderId() + "");
        return params;
    }

}
