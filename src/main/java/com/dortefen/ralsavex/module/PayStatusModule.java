/*
 * Asks the server whether an order has been paid. For a KeyValueEvent it sends the event's key as
 * orderId and its value as payId to isPaySuccess under NetworkConfig.secureTransferUrl.
 * PayStatusResponse parses the reply into a PayResultVo and finishes this module with the same
 * event.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.KeyValueEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.PayResultVo;

import java.util.HashMap;
import java.util.Map;

public class PayStatusModule extends EventModule {
    public PayStatusModule() {
        // References the Hack class
        Class<Hack> hackClass = Hack.class;
    }

    public void onEventBackgroundThread(KeyValueEvent event) {
        if (isFree) {
            RequestQueue requestQueue = event.getRequestQueue();
            // Uses the event's own queue when it has one, and otherwise builds a new one from the
            // application context.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getContext());
            }
            // startExecute is called once the queue is known and before the request is queued, so
            // the finish in PayStatusResponse always comes after it.
            startExecute(event);
            String mUrl = NetworkConfig.secureTransferUrl + "isPaySuccess";
            Map<String, String> mParams = new HashMap<String, String>();
            mParams.put("orderId", event.getKey());//订单ID
            mParams.put("payId", event.getValue());
            Logger.log("asdf", "获取支付状态参数:" + mParams);
            PayStatusResponse response = new PayStatusResponse(this, PayResultVo.class, event);
            ZZStringRequest request = ZZStringRequest.getRequest(mUrl, mParams, response, requestQueue, null);
            // The call returns at once, and the outcome arrives later through PayStatusResponse's
            // callbacks.
            requestQueue.add(request);
        }
    }
}
