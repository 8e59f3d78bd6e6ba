/*
 * Turns Zhima certification off. On a HomeCloseEvent it posts a request with type "close" and
 * hands the event to ZhimaCloseResponse, which resets the user's Zhima fields on success and
 * finishes the event. Events are ignored while a request is running, so only one close runs at a
 * time.
 */
package com.dortefen.ralsavex.module.home;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.home2.HomeCloseEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:关闭芝麻认证
 */

public class ZhimaCloseHandler extends EventModule {

    public void onEventBackgroundThread(HomeCloseEvent event){
        if (!isFree) return;
        RequestQueue requestQueue = event.getRequestQueue();
        // A fresh Volley queue is built when the event carries none.
        if(requestQueue == null) requestQueue = Volley.newRequestQueue(AppUtils.getContext());
        startExecute(event);
        String url = NetworkConfig.transferUrl + "updateZhimaCertify";
        Map<String,String> data = new HashMap<>();
        data.put("type", "close");
        // Unlike the certification request, no user data is sent, only the close type.
        ZZStringRequest request = ZZStringRequest.getRequest(url,data,new ZhimaCloseResponse(this,Void.class,event), requestQueue,null);
        requestQueue.add(request);
    }
}
