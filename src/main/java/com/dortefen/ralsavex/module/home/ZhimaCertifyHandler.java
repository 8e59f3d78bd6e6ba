/*
 * Asks the server for a Zhima certification URL when a HomeReloadEvent arrives, sending the cached
 * user's mobile number with a fixed type. ZhimaCertifyUrlResponse receives the reply, writes the
 * URL or an error message onto the same event and calls finish on this handler.
 */
package com.dortefen.ralsavex.module.home;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.home2.HomeReloadEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.UserManager;
import com.dortefen.ralsavex.vo.zhima.ZhimaUrlVo;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:请求芝麻认证url
 */

public class ZhimaCertifyHandler extends EventModule {
    public void onEventBackgroundThread(HomeReloadEvent event){
        // Events that arrive while a previous request is still running are dropped, not queued.
        if (!isFree) return;
        RequestQueue requestQueue = event.getRequestQueue();
        // Falls back to a fresh Volley queue when the event brings none.
        if(requestQueue == null) requestQueue = Volley.newRequestQueue(AppUtils.getContext());
        startExecute(event);
        String url = NetworkConfig.transferUrl + "getZhimaCertifyUrl";
        Map<String,String> data = new HashMap<>();
        // Reads the mobile number from the cached user, so a user must be logged in before this
        // event is posted.
        data.put("mobile", UserManager.getInstance().getUser().getMobile());
        data.put("type", "certify_type_phone");
        ZZStringRequest request = ZZStringRequest.getRequest(url,data,new ZhimaCertifyUrlResponse(this,ZhimaUrlVo.class,event), requestQueue,null);
        // Waits one second on the background thread before queuing the request. An interrupt is
        // only printed, and the request is still sent.
        try {
            Thread.sleep(1000);
        }catch (InterruptedException e){
            e.printStackTrace();
        }
        requestQueue.add(request);
    }
}
