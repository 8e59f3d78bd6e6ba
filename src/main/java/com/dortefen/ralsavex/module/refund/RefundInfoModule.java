package com.dortefen.ralsavex.module.refund;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.order2.RefundListEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DebugLog;
import com.dortefen.ralsavex.vo.RefundVo;

import java.util.Map;

/**
 * Fetches the refund records for a RefundListEvent; the reply is parsed as an array, hence
 * RefundVo[].class.
 */
public class RefundInfoModule extends EventModule {

    public void onEventBackgroundThread(RefundListEvent event) {
        // Nothing is sent unless isFree.
        if (isFree) {
            startExecute(event);
            mUrl = NetworkConfig.secureTransferUrl + "getRefundInfo";
            RequestQueue requestQueue = event.getRequestQueue();
            requestQueue = requestQueue != null ? requestQueue : Volley.newRequestQueue(AppUtils.getContext());
            DebugLog.log(mUrl);
            // The event's extras are sent unchanged as request parameters; a null map is skipped
            // only for logging.
            Map<String, String> params = event.getExtras();
            if (null != params) {
                DebugLog.log(params.toString());
            }

            requestQueue.add(ZZStringRequest.getRequest(mUrl, params, new RefundInfoResponse(this, RefundVo[].class, event), requestQueue, null));
        }

    }

}
