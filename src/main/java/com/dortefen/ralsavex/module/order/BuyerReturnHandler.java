/*
 * Sends a buyer return request on a background thread. When the module is free, it starts the
 * event and picks a request queue. It then builds form parameters from the event and queues a
 * string request to the buyerReturn path of the secure transfer URL. BuyerReturnResponse parses
 * that reply as an OrderDetailVo and hands the event back through finish.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.order.OrderAddressEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import java.util.HashMap;
import java.util.Map;

public class BuyerReturnHandler extends EventModule {
    /**
     * Built once when the class loads, so the URL stays fixed for the life of the process.
     */
    private static final String buyerReturnUrl = NetworkConfig.secureTransferUrl + "buyerReturn";

    public void onEventBackgroundThread(OrderAddressEvent event) {
        // While the module is busy the event is dropped here, before startExecute, so neither
        // startExecute nor finish is called for it.
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue rq = event.getRequestQueue();
        // Falls back to a new queue built from the app context when the event carries none.
        if (rq == null) {
            rq = Volley.newRequestQueue(AppUtils.getContext());
        }
        Map<String, String> params = buildParams(event);
        ZZStringRequest request = ZZStringRequest.getRequest(buyerReturnUrl, params, new BuyerReturnResponse(this, OrderDetailVo.class, true, event), rq, null);
        rq.add(request);
    }

    /**
     * Maps event getters to the server's field names as they stand: buyer name goes as
     * logisticsCompany, seller name as logisticsNumber, quantity as isAllowed and address as
     * returnPics; a quantity of 2 is sent as "2".
     */
    private Map<String, String> buildParams(OrderAddressEvent event) {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", String.valueOf(event.getOrderId()));
        params.put("logisticsCompany", event.getBuyerName());
        params.put("logisticsNumber", event.getSellerName());
        params.put("isAllowed", String.valueOf(event.getQuantity()));
        params.put("returnPics", String.valueOf(event.getAddress()));
        return params;
    }
}
