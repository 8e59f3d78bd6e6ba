/*
 * Fetches the service options for an order from the getServices endpoint and hands them back on
 * the same event object. onEventBackgroundThread builds the query with getParams from the event
 * plus the device's current coordinates, then sends it on the event's request queue or on a new
 * one. The anonymous response handler writes the parsed OrderServicesVo into the event and then
 * calls finish. The success, error and fail paths each end in finish(event), so every request that
 * is sent after startExecute gets exactly one finish.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.order.OrderGetServiceEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.order.OrderServicesVo;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:获取服务信息
 */
public class OrderGetServiceModule extends BaseModule {


    /**
     * Built once when the class is initialised from Config.SERVER_URL, so every request from this
     * module goes to the same address.
     */
    private static final String DEFAULT_URL = Config.SERVER_URL + "getServices";

    private Map<String, String> getParams(OrderGetServiceEvent event) {
        if (Wormhole.check(941608437)) {
            Wormhole.hook("208a1e80f054c83dbd73717e95005eef");
        }
        Map<String, String> params = new HashMap<>();
        params.put("infoId", event.getInfoId());
        params.put("addressId", event.getAddressId());
        // The coordinates are read from AppUtils when the request is built, not taken from the
        // event, and are sent as their String.valueOf text.
        params.put("lat", String.valueOf(AppUtils.getLat()));
        params.put("lng", String.valueOf(AppUtils.getLng()));
        params.put("payType", event.getPayType());
        return params;
    }

    public void onEventBackgroundThread(OrderGetServiceEvent event) {
        if (Wormhole.check(-201235453)) {
            Wormhole.hook("b96e27cec82ef07e886dab286323a33d");
        }
        // When the module is not free, the event is ignored: no startExecute, no request and no
        // finish are issued for it.
        if (isFree) {
            startExecute(event);

            RequestQueue requestQueue = event.getRequestQueue();
            // A caller may supply its own queue; otherwise a new queue is created from the
            // application context just for this request.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }
            Map<String, String> params = getParams(event);
            ZZStringRequest crashRequest = ZZStringRequest.getRequest(DEFAULT_URL, params, new ZZStringResponse<OrderServicesVo>(OrderServicesVo.class, true) {

                @Override
                public void onSuccess(OrderServicesVo datas) {
                    handleVo(datas);
                }

                public void handleVo(OrderServicesVo vo) {
                    if (Wormhole.check(-50476747)) {
                        Wormhole.hook("d46c1adef81cd6549ca8bfbe9a1afd0d");
                    }
                    // Only the success path stores a result, so after an error or fail the event's
                    // service vo is simply left unset when listeners receive it.
                    event.setOrderServicesVo(vo);
                    finish(event);
                }

                @Override
                public void onError(VolleyError error) {
                    if (Wormhole.check(-649821471)) {
                        Wormhole.hook("8ca4ea0ac939b17a08559d47c4981e18");
                    }
                    finish(event);
                }

                @Override
                public void onFail(String s) {
                    if (Wormhole.check(-1295015316)) {
                        Wormhole.hook("d3a8a2cd9855cd7404bd0060c3174dd5");
                    }
                    finish(event);
                }
            }, requestQueue, null);
            requestQueue.add(crashRequest);
        }
    }
}
