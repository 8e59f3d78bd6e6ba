/*
 * Requests a payment captcha for an order over the HTTPS server URL, sending the expected code
 * length and the order id. On success the returned string becomes the event's id and is stored
 * with the phone number through TelCaptchaUtil. The time of this request is then recorded for that
 * phone and order through OrderCaptchaTimer. On failure the server's error message is copied onto
 * the event, while network errors finish with no message set.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.order.AskForPayCaptchaEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.order.TelCaptchaUtil;
import com.dortefen.ralsavex.view.custompopwindow.codeinput.OrderCaptchaTimer;

import java.util.HashMap;

public class AskForPayCaptchaModule extends BaseModule {

    private static final String DEFAULT_URL = Config.HTTPS_SERVER_URL + "getPayCaptcha";

    public void onEventBackgroundThread(final AskForPayCaptchaEvent event) {
        if (Wormhole.check(-1451818877)) {
            Wormhole.hook("1185b07319d22128cecc4c2c8b817c2b");
        }
        // Runs only while isFree is true. The fallback queue is built on AppUtils.context, and
        // startExecute is called before the request is built.
        if (isFree) {
            RequestQueue requestQueue = event.getRequestQueue();
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.context);
            }
            startExecute(event);
            HashMap<String, String> params = new HashMap<>(1);
            // len is read from the validate_code_length integer resource and sent as decimal text,
            // so changing that resource changes the length requested from the server.
            params.put("len", String.valueOf(AppUtils.context.getResources().getInteger(com.dortefen.ralsavex.R.integer.validate_code_length)));
            params.put("orderId", event.getOrderId());
            ZZStringRequest getRequest = ZZStringRequest.getRequest(DEFAULT_URL, params,
                    new ZZStringResponse<String>(String.class) {
                        @Override
                        public void onError(VolleyError error) {
                            if (Wormhole.check(-920367671)) {
                                Wormhole.hook("9f3971e5cbb388f534d2732741159e3c");
                            }
                            finish(event);
                        }

                        @Override
                        public void onFail(String msg) {
                            if (Wormhole.check(-1606921302)) {
                                Wormhole.hook("fa274c702cef52e82a4780d46ef707dc");
                            }
                            // getErrMsg is read from the response object and holds the server's
                            // message for this failed call.
                            event.setErrMsg(getErrMsg());
                            finish(event);
                        }

                        @Override
                        public void onSuccess(String result) {
                            if (Wormhole.check(-859683074)) {
                                Wormhole.hook("527216298350626de640fc9ce06ad4bb");
                            }
                            // setId must run first, because the next line reads the id back from
                            // the event to store it against the phone number.
                            event.setId(result == null ? null : result);
                            TelCaptchaUtil.setSpKey(event.getId(), event.getTelNumber());
                            OrderCaptchaTimer.saveGetCaptchTime(event.getTelNumber(), event.getOrderId());
                            finish(event);
                        }
                    }, requestQueue, null);
            requestQueue.add(getRequest);
        }
    }
}
