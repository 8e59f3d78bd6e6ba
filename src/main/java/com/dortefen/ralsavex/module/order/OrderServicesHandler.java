/*
 * Handles OrderServicesEvent in the background when the module is free. It starts the event, takes
 * the event's queue or a new one, builds parameters from the event and the device location, and
 * requests getServices. OrderServicesCallback receives the answer and finishes the event here.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.order.OrderServicesEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.order.OrderServicesVo;

import java.util.HashMap;
import java.util.Map;

public class OrderServicesHandler extends EventModule {
    private static final String GET_SERVICES_URL = NetworkConfig.transferUrl + "getServices";

    public void onEventBackgroundThread(OrderServicesEvent event) {
        if (isFree) {
            startExecute(event);
            RequestQueue queue = event.getRequestQueue();
            if (queue == null)
                queue = Volley.newRequestQueue(AppUtils.getContext());
            Map<String, String> param = buildParams(event);
            queue.add(ZZStringRequest.getRequest(GET_SERVICES_URL, param, new OrderServicesCallback(this, OrderServicesVo.class, true, event), queue, null));
        }
    }

    /**
     * Keys and getters do not match by name: infoId takes the order number, addressId the service
     * name and payType the service code. lat and lng are read from AppUtils at call time and sent
     * as their String.valueOf text.
     */
    private Map<String, String> buildParams(OrderServicesEvent event) {
        Map<String, String> param = new HashMap<String, String>();
        param.put("infoId", event.getOrderNo());
        param.put("addressId", event.getServiceName());
        param.put("lat", String.valueOf(AppUtils.getLatitude()));
        param.put("lng", String.valueOf(AppUtils.getLongitude()));
        param.put("payType", event.getServiceCode());
        return param;
    }
}
