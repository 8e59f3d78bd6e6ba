/*
 * Handles OrderCommonStringEvent in the background when the module is free. It starts the event,
 * sets the inherited mUrl to the secure remindOtherSide endpoint and logs it. It then sends two
 * ids taken from the event's text fields. RemindOtherSideCallback receives the answer and finishes
 * the event here.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.order.OrderCommonStringEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DebugLog;
import com.dortefen.ralsavex.vo.order.CommonStringVo;

import java.util.HashMap;
import java.util.Map;

public class RemindOtherSideHandler extends EventModule {
    public void onEventBackgroundThread(OrderCommonStringEvent event) {
        if (isFree) {
            startExecute(event);
            mUrl = NetworkConfig.secureTransferUrl + "remindOtherSide";
            // Falls back to a new queue on the app context when the event brings none.
            RequestQueue queue = event.getRequestQueue();
            if (queue == null)
                queue = Volley.newRequestQueue(AppUtils.getContext());
            DebugLog.log(mUrl);
            Map<String, String> params = buildParams(event);
            queue.add(ZZStringRequest.getRequest(mUrl, params, new RemindOtherSideCallback(this, CommonStringVo.class, true, event), queue, null));
        }
    }

    /**
     * Reuses the generic string event as a carrier: its content is sent as orderId and its title
     * as otherId, so callers must fill those two fields with the ids.
     */
    private Map<String, String> buildParams(OrderCommonStringEvent event) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("orderId", event.getContent());
        params.put("otherId", event.getTitle());
        return params;
    }

}
