/*
 * Cancels a refund after delivery on a background thread. Once the module is free and the event is
 * started, it builds form parameters and takes the event's queue or a new one. It posts them to
 * cancelRefundAfterDeliver, and CancelRefundAfterDeliverResponse parses the reply as an
 * OrderDetailVo. The event's page index decides whether the captcha fields are sent.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.order.OrderQuantityEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import java.util.HashMap;
import java.util.Map;

public class CancelRefundAfterDeliverHandler extends EventModule {

    private static final String cancelRefundUrl = NetworkConfig.secureTransferUrl + "cancelRefundAfterDeliver";

    public void onEventBackgroundThread(OrderQuantityEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue rq = event.getRequestQueue();
        if (rq == null) {
            rq = Volley.newRequestQueue(AppUtils.getContext());
        }
        Map<String, String> params = buildParams(event);
        ZZStringRequest request = ZZStringRequest.getRequest(cancelRefundUrl, params, new CancelRefundAfterDeliverResponse(this, OrderDetailVo.class, true, event), rq, null);
        rq.add(request);
    }

    private Map<String, String> buildParams(OrderQuantityEvent event) {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", String.valueOf(event.getOrderId()));
        // Page index 1 adds xxzl_cp from the buyer name and captcha_input from the seller name;
        // any other value, for example 0, sends only orderId and unneedCode.
        if (event.getPageIndex() == 1) {
            params.put("xxzl_cp", String.valueOf(event.getBuyerName()));
            params.put("captcha_input", String.valueOf(event.getSellerName()));
        }
        // unneedCode is sent on every request and always carries the page index, for example 1
        // when the two captcha fields are present.
        params.put("unneedCode", String.valueOf(event.getPageIndex()));
        return params;
    }
}
