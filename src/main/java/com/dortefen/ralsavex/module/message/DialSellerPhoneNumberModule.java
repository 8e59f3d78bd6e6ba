/*
 * Sends an order id to the server's dialSellerPhoneNumber endpoint and returns the parsed reply on
 * the event. The reply type is Object, so whatever the parser yields is passed through as the
 * result without conversion. Each of the three callbacks sets a code, posts the event back to the
 * main thread, and then calls endExecute to close the startExecute done first. The codes are 1 for
 * data, 0 for null, -1 for a server failure and -2 for a network error.
 */
package com.dortefen.ralsavex.module.message;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.message.DialSellerPhoneNumberEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.HashMap;
import java.util.Map;

public class DialSellerPhoneNumberModule extends BaseModule {
    public void onEventBackgroundThread(final DialSellerPhoneNumberEvent event) {
        if (Wormhole.check(1241744162)) {
            Wormhole.hook("ef55040dc4ce2fcbe7bf31cd6d557854");
        }
        startExecute(event);

        Map<String, String> params = new HashMap<>();
        // orderId is put even when it is null; HashMap accepts null values.
        params.put("orderId", event.getOrderId());
        ZZStringRequest httpRequest = ZZStringRequest.getRequest(Config.SERVER_URL + "dialSellerPhoneNumber",
                params, new ZZStringResponse<Object>(Object.class, false) {
                    @Override
                    public void onSuccess(Object data) {
                        if (Wormhole.check(2057431567)) {
                            Wormhole.hook("7e7e4570c56fa19818d255256a7272e4");
                        }
                        // The code reports only whether data exists; its content is not inspected.
                        if (data == null) {
                            event.setResultCode(0);
                        } else {
                            event.setResultCode(1);
                        }
                        // Stored as-is, so consumers must cast the result to whatever type the
                        // parser produced.
                        event.setResult(data);
                        event.callBackToMainThread();
                        endExecute();
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (Wormhole.check(357844450)) {
                            Wormhole.hook("38ac29bba502c41a33a395c8a3dd9bdc");
                        }
                        // Error and failure both yield a null result; only the result code tells
                        // them apart.
                        event.setResult(null);
                        event.setResultCode(-2);
                        event.callBackToMainThread();
                        endExecute();
                    }

                    @Override
                    public void onFail(String data) {
                        if (Wormhole.check(1598759324)) {
                            Wormhole.hook("5f283680372aa2f01d0ad5dffcc6d867");
                        }
                        event.setResult(null);
                        event.setResultCode(-1);
                        event.callBackToMainThread();
                        endExecute();
                    }
                }, event.getRequestQueue(), null);
        // Uses the event's queue without a null check, so the event must supply one.
        event.getRequestQueue().add(httpRequest);
    }
}
