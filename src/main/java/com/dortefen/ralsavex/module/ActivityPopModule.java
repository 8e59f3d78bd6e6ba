/*
 * Handles a MarkerEvent on a background thread by fetching activity popup data from the getActive
 * endpoint under NetworkConfig.transferUrl. The request is built with ZZStringRequest.getRequest
 * and queued, and ActivityPopResponse parses the reply as an ActivityPopWinVo and then finishes
 * this module with the same event.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.MarkerEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.ActivityPopWinVo;

import java.util.HashMap;
import java.util.Map;

public class ActivityPopModule extends EventModule {
    public ActivityPopModule() {
        // References the Hack class
        Class<Hack> hackClass = Hack.class;
    }

    public void onEventBackgroundThread(MarkerEvent event) {
        // Only runs while isFree is true. startExecute is called before the request, and each
        // callback in ActivityPopResponse ends with finish on this same event.
        if (isFree) {
            startExecute(event);
            RequestQueue requestQueue = event.getRequestQueue();
            // Falls back to a new queue on the application context when the event carries none.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.appContext);
            }
            //网络请求
            mUrl = NetworkConfig.transferUrl + "getActive";
            // The map is sent with no entries, and the log on the next line prints it unchanged.
            Map<String, String> mParams = new HashMap<String, String>();
            Logger.log("asdf","获取活动弹窗参数:"+mParams);
            ActivityPopResponse response = new ActivityPopResponse(this, ActivityPopWinVo.class,
                    true, event);
            ZZStringRequest request = ZZStringRequest.getRequest(mUrl, mParams, response, requestQueue, null);
            requestQueue.add(request);
        }
    }
}
