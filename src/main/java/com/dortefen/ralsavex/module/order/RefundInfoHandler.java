/*
 * Handles RefundInfoEvent in the background when the module is free. It starts the event and
 * points the inherited mUrl at the secure getRefundInfo1 endpoint. It then sends the refund id
 * from the event. A RefundInfoResponse, built with this handler, RefundInfoVo.class and the event,
 * receives the reply.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.order.RefundInfoEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.order.RefundInfoVo;

import java.util.HashMap;
import java.util.Map;

public class RefundInfoHandler extends EventModule {

    public void onEventBackgroundThread(RefundInfoEvent event) {
        if (isFree) {
            startExecute(event);
            // mUrl is not declared in this class, so it is module state shared with the
            // superclass, and each started event rewrites it.
            mUrl = NetworkConfig.secureTransferUrl + "getRefundInfo1";
            RequestQueue queue = event.getRequestQueue();
            if (queue == null)
                queue = Volley.newRequestQueue(AppUtils.getContext());
            Map<String, String> param = buildParams(event);
            queue.add(ZZStringRequest.getRequest(mUrl, param, new RefundInfoResponse(this, RefundInfoVo.class, true, event), queue, null));
        }
    }

    private Map<String, String> buildParams(RefundInfoEvent event) {
        Map<String, String> params = new HashMap<String, String>();
        // The refund id goes under the key orderId, converted to text by concatenation.
        params.put("orderId", event.getRefundId() + "");
        return params;
    }
}
