/*
 * Asks the server's remindRecviveGood endpoint to send a reminder to receive the goods for an
 * order. The outcome is reported as a notify code on the event: 0 on success, -2 when a failure
 * body has respCode -2, and -1 for any other failure or a network error. The flow matches the
 * other order modules: check isFree, then startExecute, pick a queue, send the order parameter,
 * and finish from whichever callback fires.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.order.RemindRecviveGoodEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提醒收货
 */
public class RemindRecviveGoodModule extends BaseModule {

    private static final String DEFAULT_URL = Config.SERVER_URL + "remindRecviveGood";

    /**
     * The orderId value comes from getmOrderNumber and is turned into text with String.valueOf.
     */
    private Map<String, String> getParams(RemindRecviveGoodEvent remindRecviveGoodEvent) {
        if (Wormhole.check(429096788)) {
            Wormhole.hook("6d4f737fe544590474363c9f9d03f80d");
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("orderId", String.valueOf(remindRecviveGoodEvent.getmOrderNumber()));
        return params;
    }

    /**
     * Reuses the event's RequestQueue if it has one. Otherwise it builds one from the application
     * context.
     */
    public void onEventBackgroundThread(final RemindRecviveGoodEvent remindRecviveGoodEvent) {
        if (Wormhole.check(-1580804080)) {
            Wormhole.hook("235396b4a3825b3020bf1868eaad23bc");
        }

        // With isFree false the event is neither started nor finished.
        if (!isFree) {
            return;
        }

        startExecute(remindRecviveGoodEvent);

        RequestQueue requestQueue = remindRecviveGoodEvent.getRequestQueue();

        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }

        Map<String, String> params = getParams(remindRecviveGoodEvent);

        requestQueue.add(ZZStringRequest.getRequest(DEFAULT_URL,
                params, new ZZStringResponse<Object>(Object.class, true) {
                    @Override
                    public void onError(VolleyError error) {
                        if (Wormhole.check(-1775302686)) {
                            Wormhole.hook("32a620bd2cdd9805801aa48ed52abb1b");
                        }
                        // A transport error uses -1, the same code as a generic server failure.
                        remindRecviveGoodEvent.setNotifyCode(-1);
                        RemindRecviveGoodModule.this.finish(remindRecviveGoodEvent);
                    }

                    @Override
                    public void onFail(String json) {
                        if (Wormhole.check(-521474297)) {
                            Wormhole.hook("e0e81a53a2c380f911f02931eb1edab4");
                        }
                        remindRecviveGoodEvent.setStatus(status);
                        // Setting -1 first acts as the default. An unparsable body, or any
                        // respCode other than -2, therefore still ends as -1.
                        remindRecviveGoodEvent.setNotifyCode(-1);
                        try {
                            JSONObject jsB = new JSONObject(json);
                            // For example, {"respCode":-2} switches the code to -2, and
                            // {"respCode":1} leaves it at -1. A body without respCode makes getInt
                            // throw a JSONException, which also leaves -1.
                            int errorCode = jsB.getInt("respCode");
                            if(errorCode == -2) {
                                remindRecviveGoodEvent.setNotifyCode(-2);
                            }
                        } catch (JSONException e) {
                            // A parse error is only printed, and the event is still finished below
                            // with the code already set.
                            e.printStackTrace();
                        }

                        RemindRecviveGoodModule.this.finish(remindRecviveGoodEvent);
                    }

                    @Override
                    public void onSuccess(Object resultObj) {
                        if (Wormhole.check(-1100955677)) {
                            Wormhole.hook("6bc8530b15931263eaa5291141639aeb");
                        }
                        // 0 marks success; nothing from the response is stored.
                        remindRecviveGoodEvent.setNotifyCode(0);
                        RemindRecviveGoodModule.this.finish(remindRecviveGoodEvent);
                    }
                }, requestQueue, null));

    }
}
