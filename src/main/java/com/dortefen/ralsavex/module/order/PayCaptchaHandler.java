/*
 * Requests a pay captcha on a background thread. When the module is free, it takes the event's
 * queue or a new one from the app context and then starts the event. It posts len and orderId to
 * getPayCaptcha on the secure transfer URL. PayCaptchaResponse expects a plain String back.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.order.OrderNameEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;

import java.util.HashMap;

public class PayCaptchaHandler extends EventModule {
    private static final String payCaptchaUrl = NetworkConfig.secureTransferUrl + "getPayCaptcha";

    public void onEventBackgroundThread(OrderNameEvent event) {
        if (!isFree) {
            return;
        }
        // The queue is chosen here before startExecute, while the other handlers in this package
        // start the event first.
        RequestQueue rq = event.getRequestQueue();
        if (rq == null) {
            rq = Volley.newRequestQueue(AppUtils.appContext);
        }
        startExecute(event);
        // The capacity of 1 is only the initial size; the map grows to hold both entries.
        HashMap<String, String> params = new HashMap<>(1);
        // len is read from an integer resource each time the handler runs.
        params.put("len", String.valueOf(AppUtils.appContext.getResources().getInteger(R.integer.j)));
        // The order id sent to the server is taken from the event's buyer name field.
        params.put("orderId", event.getBuyerName());
        ZZStringRequest request = ZZStringRequest.getRequest(payCaptchaUrl, params, new PayCaptchaResponse(this, String.class, event), rq, null);
        rq.add(request);
    }
}
