/*
 * Asks the server whether arbitration can be started for an order. The background-thread handler
 * turns an OrderQueryEvent into a canStartArbitration request carrying the order id. The anonymous
 * ZZStringResponse writes the parsed OrderArbitrationVo or an error message back onto that same
 * event. Every outcome (success, failure, network error) ends in finish(event), so each
 * startExecute(event) is paired with a finish.
 */
package com.dortefen.ralsavex.module.order;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.event.order2.OrderQueryEvent;
import com.dortefen.ralsavex.framework.core.BaseEventHandler;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.utils.AppInfoUtils;
import com.dortefen.ralsavex.vo.order.OrderArbitrationVo;
import com.ralsavex.wormhole.Wormhole;

import java.util.HashMap;
import java.util.Map;

public class CanStartArbitrationModule extends BaseEventHandler {

    /**
     * The endpoint is built once, when the class loads, from AppConfig.TRANSFER_X_URL plus the
     * method name.
     */
    private static final String DEFAULT_URL = AppConfig.TRANSFER_X_URL + "canStartArbitration";

    /**
     * The Wormhole hook runs first when its id is enabled, and processing then continues either
     * way. The request is only issued while the inherited isFree flag is true; otherwise the event
     * is dropped.
     */
    public void onEventBackgroundThread(final OrderQueryEvent event) {
        if (Wormhole.isEnabled(528717177)) {
            Wormhole.invoke("e148103b1cd660624612569b4c06f2c6", event);
        }
        if (isFree) {
            startExecute(event);

            // The caller's queue is reused when the event carries one. A null queue falls back to
            // a new queue built from the application context.
            RequestQueue requestQueue = event.getRequestQueue();
            if (requestQueue == null) {
                requestQueue = VolleyProxy
                        .newRequestQueue(AppInfoUtils.getContext());
            }
            Map<String, String> params = new HashMap<>();
            // The order id is sent as whatever text String.valueOf produces for it.
            params.put("orderId", String.valueOf(event.getOrderId()));
            requestQueue.add(ZZStringRequest.getRequest(DEFAULT_URL, params,
                    new ZZStringResponse<OrderArbitrationVo>(OrderArbitrationVo.class, true) {
                        @Override
                        public void onSuccess(OrderArbitrationVo respVo) {
                            handleSuccess(respVo);
                        }

                        // Whatever response object arrived is stored on the event without a null
                        // check, then the handler finishes.
                        public void handleSuccess(final OrderArbitrationVo dataInfo) {
                            if (Wormhole.isEnabled(1740020148)) {
                                Wormhole.invoke("ea910d1611469304203ebb140a571b3c", dataInfo);
                            }
                            event.setOrderInfo(dataInfo);
                            CanStartArbitrationModule.this.finish(event);
                        }

                        @Override
                        public void onFail(String errMsg) {
                            if (Wormhole.isEnabled(382655692)) {
                                Wormhole.invoke("99463e299527f23d7b77fe65c9ccc557", errMsg);
                            }
                            // The message stored comes from the response object's getErrMsg(), not
                            // from the errMsg argument.
                            event.setErrMsg(getErrMsg());
                            CanStartArbitrationModule.this.finish(event);
                        }

                        @Override
                        public void onError(VolleyError volleyError) {
                            if (Wormhole.isEnabled(-172108093)) {
                                Wormhole.invoke("7de35e8f05c1421dd7a2b1df12319f16", volleyError);
                            }
                            // Network errors set neither order info nor an error message on the
                            // event before finishing.
                            CanStartArbitrationModule.this.finish(event);
                        }
                    }, requestQueue, null));
        }
    }
}
