/*
 * Sends a new price and freight for an order to the server and reports the outcome on the same
 * event object. onEventBackgroundThread does nothing unless isFree is set. Otherwise it calls
 * startExecute, builds the orderId, price and freight parameters and queues a ZZStringRequest.
 * Every response path ends in finish(event), so each started event is finished once the request
 * resolves. A parsed OrderDetailVo is stored on the event, and a server failure stores a status
 * and an error message.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.order.FixPriceEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import java.util.HashMap;
import java.util.Map;

public class FixPriceModule extends BaseModule{

    private static final String DEFAULT_URL = Config.HTTPS_SERVER_URL + "fixPrice";

    public void onEventBackgroundThread(final FixPriceEvent event) {
        if (Wormhole.check(942910844)) {
            Wormhole.hook("6e008e987909d3bb73a52cde020b1e41");
        }

        if (!isFree) {
            return;
        }
        startExecute(event);

        // Uses the caller's queue when the event carries one; otherwise a new Volley queue is
        // built from the application context so the request can still be sent.
        RequestQueue requestQueue = event.getRequestQueue();
        if (null == requestQueue) {
            requestQueue = Volley.newRequestQueue(AppUtils.context);
        }
        Map<String, String> params = new HashMap<String, String>();
        // Every value goes through String.valueOf, so the server receives plain text forms of the
        // order id, price and freight.
        params.put("orderId", String.valueOf(event.getOrderId()));
        params.put("price", String.valueOf(event.getPrice()));
        params.put("freight", String.valueOf(event.getFreight()));
        ZZStringRequest request = ZZStringRequest.getRequest(DEFAULT_URL,
                params,
                new ZZStringResponse(OrderDetailVo.class, true) {
                    public void onVoParsed(OrderDetailVo vo) {
                        if (Wormhole.check(1635092298)) {
                            Wormhole.hook("f853edc96cd3f904799c8a57c705f20f");
                        }
                        // The parsed detail is attached before finish, so whoever handles the
                        // finished event can read the updated order from it.
                        event.setVo(vo);
                        finish(event);
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (Wormhole.check(1920500316)) {
                            Wormhole.hook("9e6c82ced7698e55988c3619fb6184ea");
                        }
                        // A network error sets nothing on the event, so a caller can tell it apart
                        // from success only because no vo is set here.
                        finish(event);
                    }

                    @Override
                    public void onFail(String s) {
                        if (Wormhole.check(-1641013032)) {
                            Wormhole.hook("dc49ebef314b4e2a2bc904094f45a1d8");
                        }
                        // A server-side failure copies status and getErrMsg() onto the event
                        // before finishing, so the caller can show the reason.
                        event.setStatus(status);
                        event.setErrMsg(getErrMsg());
                        finish(event);
                    }

                    @Override
                    public void onSuccess(Object vo) {
                        // The generic callback hands over an Object; the cast relies on the
                        // response having been built with OrderDetailVo.class above.
                        onVoParsed((OrderDetailVo) vo);
                    }
                }, requestQueue, null);
        // Adding to the queue is what sends the request; the method returns at once, and the
        // result arrives only through the callbacks above.
        requestQueue.add(request);
    }
}
