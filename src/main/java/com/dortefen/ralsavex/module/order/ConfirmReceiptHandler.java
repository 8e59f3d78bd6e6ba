/*
 * Confirms receipt of an order on a background thread. If the module is free it starts the event,
 * chooses a request queue, builds the form and posts it to confirmReceipt. ConfirmReceiptResponse
 * then parses the reply as an OrderDetailVo into the event. The flow matches the cancel refund
 * handler, except that the name fields feeding the captcha parameters are swapped.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.order.OrderFilterEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import java.util.HashMap;
import java.util.Map;

public class ConfirmReceiptHandler extends EventModule {

    private static final String confirmReceiptUrl = NetworkConfig.secureTransferUrl + "confirmReceipt";

    public void onEventBackgroundThread(OrderFilterEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue rq = event.getRequestQueue();
        if (rq == null) {
            rq = Volley.newRequestQueue(AppUtils.getContext());
        }
        Map<String, String> params = buildParams(event);
        ZZStringRequest request = ZZStringRequest.getRequest(confirmReceiptUrl, params, new ConfirmReceiptResponse(this, OrderDetailVo.class, true, event), rq, null);
        rq.add(request);
    }

    private Map<String, String> buildParams(OrderFilterEvent event) {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", String.valueOf(event.getOrderId()));
        // With page index 1, xxzl_cp comes from the seller name and captcha_input from the buyer
        // name; any other value leaves both out.
        if (event.getPageIndex() == 1) {
            params.put("xxzl_cp", String.valueOf(event.getSellerName()));
            params.put("captcha_input", String.valueOf(event.getBuyerName()));
        }
        // Sent on every request, for example unneedCode=2 when the page index is 2.
        params.put("unneedCode", String.valueOf(event.getPageIndex()));
        return params;
    }
}
