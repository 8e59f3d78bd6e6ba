/*
 * Cancels an order by sending its id and a cancel reason to the cancelOrder path over HTTPS and
 * parsing the reply as OrderDetailVo. Each outcome writes a different part of the event before
 * finish. A network error sets a localized retry message, a server failure sets the status and the
 * server's error message, and success stores the returned order detail. The request is queued only
 * while isFree holds, after startExecute has been called.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.order.CancelOrderEvent;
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

public class CancelOrderModule extends BaseModule {

    private static final String DEFAULT_URL = Config.HTTPS_SERVER_URL + "cancelOrder";

    /**
     * The reason goes through String.valueOf and is sent in text form, while orderId goes in
     * unchanged.
     */
    private Map<String, String> getParams(CancelOrderEvent event) {
        if (Wormhole.check(764908005)) {
            Wormhole.hook("573678f93aef38f941643ccc64e09fae");
        }
        Map<String, String> params = new HashMap<>();
        params.put("orderId", event.getmOrderId());
        params.put("cancelReason", String.valueOf(event.getmReason()));
        return params;
    }

    public void onEventBackgroundThread(final CancelOrderEvent event) {
        if (Wormhole.check(-742615971)) {
            Wormhole.hook("9e914e588babf207e5541798dae06e73");
        }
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
                            if (Wormhole.check(-181961840)) {
                                Wormhole.hook("c35f3461309cf35c75fe201a1ad71884");
                            }
                            // Network errors use the app's own retry text rather than a server
                            // message, so callers can show errMsg for both kinds of failure.
                            event.setErrMsg(AppUtils.getString(com.dortefen.ralsavex.R.string.network_error_please_retry));
                            finish(event);
                        }

                        @Override
                        public void onFail(String msg) {
                            if (Wormhole.check(-558699430)) {
                                Wormhole.hook("1859a25ae0bce6db0575b69b49a06108");
                            }
                            // Unlike onError, this path takes the message from the server and
                            // copies the status from the response object.
                            event.setStatus(status);
                            event.setErrMsg(getErrMsg());
                            finish(event);
                        }

                        @Override
                        public void onSuccess(OrderDetailVo result) {
                            onCancelResponse(result);
                        }

                        // The detail is stored as the event's vo even if it is null, so listeners
                        // must check it before use.
                        public void onCancelResponse(OrderDetailVo result) {
                            if (Wormhole.check(-1255061713)) {
                                Wormhole.hook("d956fd29b9a09d9c2a2c13ed71160e48");
                            }
                            event.setVo(result);
                            finish(event);
                        }
                    }, requestQueue, null);
            requestQueue.add(getRequest);
        }
    }
}
