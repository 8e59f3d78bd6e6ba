package com.dortefen.ralsavex.module.refund;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.order2.RefundValueEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DebugLog;
import com.dortefen.ralsavex.vo.RefundValue;

import java.util.Map;

/**
 * Loads the refund value for a RefundValueEvent from one of two endpoints, chosen by the event's
 * status.
 */
public class OrderInfoModule extends EventModule {

    public void onEventBackgroundThread(RefundValueEvent event) {
        if (isFree) {
            startExecute(event);
            // Must come before the log and the request, because both read mUrl.
            selectUrl(event.getStatus());
            RequestQueue requestQueue = event.getRequestQueue();
            requestQueue = requestQueue != null ? requestQueue : Volley.newRequestQueue(AppUtils.getContext());
            DebugLog.log(mUrl);
            Map<String, String> params = event.getExtras();
            if (null != params) {
                DebugLog.log(params.toString());
            }

            requestQueue.add(ZZStringRequest.getRequest(mUrl, params, new OrderInfoResponse(this, RefundValue.class, event), requestQueue, null));
        }
    }

    // 1 requests the order information, 2 the refund order information; other values keep the current url
    private void selectUrl(int status) {
        if(status == 1){
            // Unlike the other refund modules, these endpoints sit under transferUrl, not
            // secureTransferUrl.
            mUrl = NetworkConfig.transferUrl + "getOrderInformation";
        }else if(status == 2){
            mUrl = NetworkConfig.transferUrl + "getRefOrderInformation";
        }
    }

}
