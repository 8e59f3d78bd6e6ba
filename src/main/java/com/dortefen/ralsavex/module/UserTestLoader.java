package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.TextResultEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;

import java.util.HashMap;
import java.util.Map;

public class UserTestLoader extends EventModule {
    public void onEventBackgroundThread(TextResultEvent event) {
        startExecute(event);
        Map<String, String> params = new HashMap<>();
        params.put("uid", event.getResult());
        ZZStringRequest request = ZZStringRequest.getRequest(NetworkConfig.transferUrl + "test", params, new UserTestResponse(this, TextHolder.class, event),event.getRequestQueue(), null);
        event.getRequestQueue().add(request);
    }

}
