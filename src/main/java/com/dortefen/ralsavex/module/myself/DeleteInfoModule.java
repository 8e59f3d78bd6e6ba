/*
 * Handles a CouponStateEvent on the background thread by sending a delInfo request whose infoId is
 * the event's coupon id and whose identity is its state. DeleteInfoResponse later writes the
 * outcome back onto the same event.
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.user.CouponStateEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;

import java.util.HashMap;
import java.util.Map;

public class DeleteInfoModule extends EventModule {
    public void onEventBackgroundThread(final CouponStateEvent event) {
        // startExecute is called before the request is built and queued, and each
        // DeleteInfoResponse path ends with module.endExecute.
        startExecute(event);
        Map<String, String> params = new HashMap<>();
        params.put("infoId", String.valueOf(event.getCouponId()));
        params.put("identity", String.valueOf(event.getState()));
        ZZStringRequest request = ZZStringRequest.getRequest(NetworkConfig.transferUrl + "delInfo", params, new DeleteInfoResponse(this, Object.class, event), event.getRequestQueue(), null);
        event.getRequestQueue().add(request);
    }
}
