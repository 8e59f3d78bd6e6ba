/*
 * Fetches post-payment details for the event's order and stores either the data or an error
 * message on the event. The request sends orderId plus the event's longitude and latitude. Each of
 * the four callbacks ends in finish(event), so the caller gets the event back whether the call
 * worked or not.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.PaySuccessInfoEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.LocationVo;
import com.dortefen.ralsavex.vo.PaySuccessInfoVo;

import java.util.HashMap;
import java.util.Map;

public class PaySuccessInfoModule extends BaseModule {
    public void onEventBackgroundThread(final PaySuccessInfoEvent event) {
        if (Wormhole.check(-1628714934)) {
            Wormhole.hook("e8f855711f721cba43d0e1bc11d6eeff");
        }
        if (isFree) {
            // Falls back to a new queue from the application context when the event carries none;
            // pending requests on a supplied queue are left as they are.
            RequestQueue requestQueue = event.getRequestQueue();
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }
            startExecute(event);
            LocationVo locationVo = event.getLocationVo();
            String url = Config.SERVER_URL + "getPaySuccessInfo";
            Map<String, String> params = new HashMap<>();
            params.put("orderId", event.getOrderId());
            // With no location on the event, both coordinates are sent as "0" rather than left
            // out.
            params.put("lng", locationVo == null ? "0" : String.valueOf(locationVo.getLongitude()));
            params.put("lat", locationVo == null ? "0" : String.valueOf(locationVo.getLatitude()));

            requestQueue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<PaySuccessInfoVo>(PaySuccessInfoVo.class) {


                public void deliverPaySuccessInfo(PaySuccessInfoVo vo) {
                    if (Wormhole.check(1888733119)) {
                        Wormhole.hook("7ec665c0ae252ce532b7904bfea529b9");
                    }
                    // A null body is handled as a failure and gets the same error text as onError
                    // and onFail, so callers can test one field for all three cases.
                    if (vo != null) {
                        event.setPaySuccessInfoVo(vo);
                    } else {
                        event.setErrMsg("更新状态失败");
                    }
                    finish(event);
                }

                @Override
                public void onError(VolleyError error) {
                    if (Wormhole.check(320481568)) {
                        Wormhole.hook("5a1c9be7c7b8c5ffbb00d3a9c20013e8");
                    }
                    // Network errors carry no detail to the event; only the fixed message is set.
                    event.setErrMsg("更新状态失败");
                    finish(event);
                }

                @Override
                public void onFail(String content) {
                    if (Wormhole.check(-1472663231)) {
                        Wormhole.hook("b054a296adeeb8ca01d8d8d151c483f7");
                    }
                    event.setErrMsg("更新状态失败");
                    finish(event);
                }

                @Override
                public void onSuccess(PaySuccessInfoVo data) {
                    deliverPaySuccessInfo(data);
                }
            }, requestQueue, null));
        }
    }
}
