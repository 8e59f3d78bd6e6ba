/*
 * Marks an order's top notice as read by sending the order id and the notice content to
 * setOrderNoticeRead. onEventBackgroundThread rejects busy or null cases, calls startExecute and
 * sends the request built from getParams. The response handler copies its outcome onto the event,
 * either the raw response code or the error message, and then calls finish(event).
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.order.OrderTopNoticeReadEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

public class OrderTopNoticeReadModule extends BaseModule {

    private Map<String, String> getParams(OrderTopNoticeReadEvent event) {
        if (Wormhole.check(-1075227972)) {
            Wormhole.hook("1dea1f6c839b9d113533b504002a3f45");
        }
        Map<String, String> params = new HashMap<>();
        params.put("orderId", event.getOrderId());
        params.put("content", event.getContent());
        return params;
    }

    public void onEventBackgroundThread(OrderTopNoticeReadEvent event) {
        if (Wormhole.check(969122541)) {
            Wormhole.hook("ba96d8a7bb91bd6027ba683e94015c2c");
        }
        // A busy module or a null event returns before startExecute, so no finish follows for that
        // event and the caller gets nothing back.
        if (!isFree || event == null) {
            return;
        }

        startExecute(event);

        // The endpoint is rebuilt on every call from Config.SERVER_URL rather than kept in a
        // constant.
        String messionUrl = Config.SERVER_URL + "setOrderNoticeRead";
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {

            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());

        }
        ZZStringRequest detailRequest = ZZStringRequest.getRequest(messionUrl, getParams(event), new
                ZZStringResponse<String>(String
                .class) {

            @Override
            public void onError(VolleyError error) {
                if (Wormhole.check(-1088768420)) {
                    Wormhole.hook("e968aaaadd66f3e970da154b12942025");
                }
                finish(event);
            }

            @Override
            public void onFail(String s) {
                if (Wormhole.check(-1301991541)) {
                    Wormhole.hook("c4e6f4f2509524a1cabcf0b4b722350d");
                }
                // Only the fail path records an error message; a transport error in onError
                // finishes with the event unchanged.
                event.setErrMsg(getErrMsg());
                finish(event);
            }

            @Override
            public void onSuccess(String jsItem) {
                if (Wormhole.check(677161685)) {
                    Wormhole.hook("c1cf0c8402b723bf14804b9187ace628");
                }
                // The response body is stored as the response code exactly as received, with no
                // parsing here.
                event.setRespCode(jsItem);
                finish(event);
            }
        }, requestQueue, null);
        requestQueue.add(detailRequest);
    }
}
