/*
 * Submits a buyer's return shipment for a refund by sending order id, logistics company and
 * number, an allow flag, return pictures and an edited company field to the buyerReturn path over
 * HTTPS. The reply is parsed as OrderDetailVo. On success the detail and any non-empty server
 * message are placed on the event. On failure the status, error code and a non-empty error message
 * are copied over, and on a network error the event finishes unchanged. startExecute comes before
 * the request, and every callback ends in finish.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.order.BuyerRefundReturnEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import java.util.HashMap;
import java.util.Map;

public class BuyerRefundReturnModule extends BaseModule {

    private static final String DEFAULT_URL = Config.HTTPS_SERVER_URL + "buyerReturn";

    /**
     * orderId, isAllowed and returnPics are converted with String.valueOf and sent as text. The
     * three logistics strings go in as the getters return them, so a null from a getter becomes a
     * null map value.
     */
    private Map<String, String> getParams(final BuyerRefundReturnEvent event) {
        if (Wormhole.check(-2089581985)) {
            Wormhole.hook("27536c80fc5d543a7bfb12d3e80bc7f4");
        }
        Map<String, String> params = new HashMap<>();
        params.put("orderId", String.valueOf(event.getOrderId()));
        params.put("logisticsCompany", event.getLogisticsCompany());
        params.put("logisticsNumber", event.getLogisticsNum());
        params.put("isAllowed", String.valueOf(event.getIsAllow()));
        params.put("returnPics", String.valueOf(event.getReturnPic()));
        params.put("editLogisticsCompany", event.getEditLogisticsCompany());
        return params;
    }

    public void onEventBackgroundThread(final BuyerRefundReturnEvent event) {
        if (Wormhole.check(-786880358)) {
            Wormhole.hook("9450a3040aabf81155afa04f200ccf4d");
        }
        // Only runs while isFree is true. If the event carries no queue, a new Volley queue is
        // created on the application context.
        if (isFree) {
            startExecute(event);

            RequestQueue requestQueue = event.getRequestQueue();
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }

            final Map<String, String> params = getParams(event);
            ZZStringRequest getRequest = ZZStringRequest.getRequest(DEFAULT_URL, params,
                    new ZZStringResponse<OrderDetailVo>(OrderDetailVo.class, true) {

                        @Override
                        public void onError(VolleyError error) {
                            if (Wormhole.check(2029867790)) {
                                Wormhole.hook("247d79ebb8b9a3315dd09ea9404e12b8");
                            }
                            // A network error finishes without setting status, code or message, so
                            // the event keeps whatever those fields held before.
                            finish(event);
                        }

                        @Override
                        public void onFail(String msg) {
                            if (Wormhole.check(-424185535)) {
                                Wormhole.hook("a1956ce02496627aa9db19b455b05c9e");
                            }
                            // status is read from the response object. The error message is only
                            // overwritten when the server sent a non-empty one, so any message
                            // already on the event survives an empty reply.
                            event.setStatus(status);
                            event.setErrorCode(getCode());
                            if (!StringUtils.isNullOrEmpty(getErrMsg())) {
                                event.setErrMsg(getErrMsg());
                            }
                            finish(event);
                        }

                        @Override
                        public void onSuccess(OrderDetailVo result) {
                            onReturnResponse(result);
                        }

                        public void onReturnResponse(OrderDetailVo result) {
                            if (Wormhole.check(1699251119)) {
                                Wormhole.hook("896f42d5ebfe8aa17b7e0693ab2b321b");
                            }
                            // The message is copied only when the result exists and its message is
                            // non-empty. The detail itself is stored even when null, so listeners
                            // must null-check it.
                            if (result != null && !StringUtils.isNullOrEmpty(result.getMsg())) {
                                event.setMsg(result.getMsg());
                            }
                            event.setOrderDetailVo(result);
                            finish(event);
                        }
                    }, requestQueue, null);
            requestQueue.add(getRequest);
        }
    }
}
