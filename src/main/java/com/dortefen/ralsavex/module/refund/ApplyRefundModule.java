package com.dortefen.ralsavex.module.refund;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.order2.OrderInfoEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DebugLog;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import java.util.Map;

/**
 * Submits a refund application with the event's extras as parameters. ApplyRefundResponse delivers
 * the updated OrderDetailVo back onto the event.
 */
public class ApplyRefundModule extends EventModule {

    public void onEventBackgroundThread(OrderInfoEvent event) {
        if(isFree){
            startExecute(event);
            RequestQueue requestQueue = event.getRequestQueue();
            requestQueue = requestQueue!= null? requestQueue : Volley.newRequestQueue(AppUtils.getContext());
            // Here the URL is set after the queue is chosen, but still before it is logged and
            // used.
            mUrl = NetworkConfig.secureTransferUrl + "applyForRefund";
            Map<String, String> params = event.getExtras();
            DebugLog.log(mUrl);
            DebugLog.log(params);
            requestQueue.add(ZZStringRequest.getRequest(mUrl,params, new ApplyRefundResponse(this, OrderDetailVo.class, event), requestQueue, null));
        }
    }
}
