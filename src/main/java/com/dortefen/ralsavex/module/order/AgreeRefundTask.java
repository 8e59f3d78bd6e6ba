/*
 * Handles an OrderFullEvent on a background thread by posting order fields to the agreeRefund
 * endpoint under the secure transfer URL. The URL is stored in the shared mUrl field and logged,
 * the parameters come from buildAgreeRefundParams, and the request goes onto the event's queue or
 * a new one. The reply is handed to an OrderDetailResponse bound to this task and the same event.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.order.OrderFullEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DebugLog;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import java.util.HashMap;
import java.util.Map;

public class AgreeRefundTask extends EventModule {

    public void onEventBackgroundThread(OrderFullEvent event) {
        // The request is built only while isFree is set; an event that arrives otherwise is
        // dropped here, with no request and no callback.
        if (isFree) {
            startExecute(event);
            mUrl = NetworkConfig.secureTransferUrl + "agreeRefund";
            RequestQueue requestQueue = event.getRequestQueue();
            // When the event carries no queue, a new one is made from the application context, so
            // callers may leave it unset.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getContext());
            }

            DebugLog.log(mUrl);
            Map<String, String> params = buildAgreeRefundParams(event);
            if(params != null) {
                DebugLog.log(params.toString());
            }
            requestQueue.add(ZZStringRequest.getRequest(mUrl, params, new OrderDetailResponse(this, OrderDetailVo.class, true, event), requestQueue, null));
        }
    }

    /**
     * orderId, price (read from the event's reason) and unneedCode are always sent. For example,
     * page 1 gives five entries including xxzl_cp and captcha_input, while page 0 gives three,
     * with unneedCode "0".
     */
    private Map<String, String> buildAgreeRefundParams(OrderFullEvent event) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("orderId", event.getOrderId());
        params.put("price", event.getReason());
        // the captcha fields are only sent when the page flag is 1
        if(event.getPage() == 1) {
            params.put("xxzl_cp", event.getSellerName());
            params.put("captcha_input", event.getBuyerName());
        }
        // unneedCode sends the page value as text, so the server receives the same number that
        // chose the branch above.
        params.put("unneedCode", String.valueOf(event.getPage()));
        return params;
    }
}
