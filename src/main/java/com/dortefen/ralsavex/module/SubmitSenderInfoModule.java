/*
 * Submits a pickup appointment. It posts the logistics company, order id and address id from the
 * event to submitSenderInfo and reports the outcome through the event's success flag. The request
 * queue is picked before startExecute is called. Success with a non-null body sets the flag true;
 * errors and failures set it false, and a failure also copies a non-empty getErrMsg(). Each
 * callback finishes the event.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.SubmitSenderInfoEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 提交预约上门信息的module
 */
public class SubmitSenderInfoModule extends BaseModule {


    public void onEventBackgroundThread(final SubmitSenderInfoEvent event) {
        if (Wormhole.check(2102903047)) Wormhole.hook("5cc32e6a10c6f58ddd407620df287be7");
        // When isFree is false the method returns before any queue is chosen or startExecute runs.
        if (!isFree) {
            return;
        }
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            // A missing queue on the event is replaced with one built from AppUtils.context.
            requestQueue = Volley.newRequestQueue(AppUtils.context);
        }

        startExecute(event);
        String url = Config.SERVER_URL + "submitSenderInfo";
        Map<String, String> params = new HashMap<>();
        params.put("logisticsCompany", event.getLogisticsCompany());
        params.put("orderId", event.getOrderId());
        params.put("addressId", event.getAddressId());

        requestQueue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<Object>(Object.class) {
            @Override
            public void onError(VolleyError volleyError) {
                if(Wormhole.check(-371309929)) Wormhole.hook("766eda550b27aadf2aa6d157c8126e83");
                // Network errors mark the event unsuccessful but set no message.
                event.setIsSuccess(false);
                finish(event);
            }

            @Override
            public void onFail(String message) {
                if(Wormhole.check(1083963555)) Wormhole.hook("8d129a2a77fa31af2b859a47e32a72d5");
                event.setIsSuccess(false);
                // The message is replaced only when getErrMsg() is non-null and non-empty, so any
                // message already on the event is kept otherwise.
                if (!StringUtils.isNullOrEmpty(getErrMsg())) {
                    event.setErrMsg(getErrMsg());
                }
                finish(event);
            }

            @Override
            public void onSuccess(Object moduleVo) {
                if(Wormhole.check(597933984)) Wormhole.hook("002a3ca76b2b6471a6a4ba0221fc186a");
                // A null body leaves the success flag as it was instead of setting it false.
                if (moduleVo != null) {
                    event.setIsSuccess(true);
                }
                finish(event);
            }
        }, requestQueue, null));
    }
}
