/*
 * Sends the event's target id as infoId to zhuanInfo; ZhuanInfoResponse, which holds this module
 * and the event, sets the outcome and ends execution.
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.user.TargetIdEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;

import java.util.HashMap;
import java.util.Map;

public class ZhuanInfoModule extends EventModule {

    public void onEventBackgroundThread(TargetIdEvent event) {
        // startExecute runs before the request is built, so every response path can call
        // endExecute on this module.
        startExecute(event);
        Map<String, String> params = new HashMap<>();
        params.put("infoId", String.valueOf(event.getTargetId()));
        ZZStringRequest request = ZZStringRequest.getRequest(NetworkConfig.transferUrl + "zhuanInfo", params,
                new ZhuanInfoResponse(this, Object.class, event), event.getRequestQueue(), null);
        event.getRequestQueue().add(request);
    }
}
