package com.dortefen.ralsavex.module.refund;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.order2.OrderDetailExtrasEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DebugLog;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import java.util.Map;

/**
 * Sends a refuse-refund request built from the event's extras. RefuseRefundResponse delivers the
 * updated OrderDetailVo back onto the event.
 */
public class RefuseRefundModule extends EventModule {

    public void onEventBackgroundThread(OrderDetailExtrasEvent event) {
        // Skipped entirely unless isFree, and the event then gets no reply.
        if (isFree) {
            startExecute(event);
            mUrl = NetworkConfig.secureTransferUrl + "refuseRefund";
            RequestQueue requestQueue = event.getRequestQueue();
            // Uses the event's queue when present, else a new one.
            requestQueue = requestQueue != null ? requestQueue : Volley.newRequestQueue(AppUtils.getContext());
            DebugLog.log(mUrl);
            Map<String, String> params = event.getExtras();
            if (null != params) {
                DebugLog.log(params.toString());
            }

            requestQueue.add(ZZStringRequest.getRequest(mUrl, params, new RefuseRefundResponse(this, OrderDetailVo.class, event), requestQueue, null));
        }
    }
}
