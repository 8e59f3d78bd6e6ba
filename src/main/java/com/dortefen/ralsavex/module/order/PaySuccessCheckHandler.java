/*
 * Handles CallBackEvent in the background when the module is free. It picks the event's queue or a
 * new one, starts the event and calls the secure isPayActivitySuccess endpoint with no parameters.
 * PaySuccessCheckCallback decides the outcome and finishes the event here.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.order.CallBackEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;

import java.util.HashMap;

public class PaySuccessCheckHandler extends EventModule {

    public void onEventBackgroundThread(CallBackEvent event) {
        if (isFree) {
            RequestQueue queue = event.getRequestQueue();
            if (queue == null)
                queue = Volley.newRequestQueue(AppUtils.appContext);
            startExecute(event);
            String url = NetworkConfig.secureTransferUrl + "isPayActivitySuccess";
            HashMap<String, String> params = new HashMap<String, String>();
            Logger.log("testzds","pay success before");
            // The callback receives null as its class, and its success path never reads the
            // payload, so only the outcome matters.
            queue.add(ZZStringRequest.getRequest(url, params, new PaySuccessCheckCallback(this, null, event), queue, null));
        }
    }

}
