/*
 * Fetches voucher operation info for a VoucherOperationEvent from getredoperateinfo, sending the
 * event's remark as addressId, its operator id as orderId and the last known coordinates. Work
 * starts only when isFree is true; otherwise nothing is sent and no callback is made.
 * VoucherOperationResponse parses a VoucherOperationVo and completes the event.
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.user.VoucherOperationEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.module.LocationModule;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.VoucherOperationVo;

import java.util.HashMap;

public class VoucherOperationModule extends EventModule {

    public void onEventBackgroundThread(final VoucherOperationEvent event) {
        if (isFree) {
            startExecute(event);
            String url = NetworkConfig.transferUrl + "getredoperateinfo";
            RequestQueue queue = event.getRequestQueue();
            // A missing queue on the event is replaced by a new Volley queue built from the
            // application context, and the request is added to that queue.
            if (queue == null) {
                queue = Volley.newRequestQueue(AppUtils.appContext);
            }
            HashMap<String, String> params = new HashMap<>();
            params.put("addressId", event.getRemark());
            params.put("orderId", event.getOperatorId());
            // Both coordinates fall back to 0 when no location has been stored.
            params.put("lng", String.valueOf(LocationModule.lastGetLocationVo == null ? 0 : LocationModule.lastGetLocationVo.getLongitude()));
            params.put("lat", String.valueOf(LocationModule.lastGetLocationVo == null ? 0 : LocationModule.lastGetLocationVo.getLatitude()));
            ZZStringRequest request = ZZStringRequest.getRequest(url, params, new VoucherOperationResponse(this, VoucherOperationVo.class, event), event.getRequestQueue(), null);
            queue.add(request);
        }
    }

}
