/*
 * Fetches one village's details. On a VillageInfoEvent it sends the event's extras to
 * "getVillageInfoByVillageId". VillageInfoResponse then puts the parsed SingleVillageInfoVo on the
 * event before finishing it. Requests are neither tagged nor cancelled, and a new event is ignored
 * while one is running.
 */
package com.dortefen.ralsavex.module.search;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.search.VillageInfoEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.LogUtil;
import com.dortefen.ralsavex.vo.SingleVillageInfoVo;

import java.util.Map;

/**
 * Description:获取小区信息
 */
public class VillageInfoHandler extends EventModule {

    public void onEventBackgroundThread(VillageInfoEvent event){
        if(!isFree) return;
        mUrl = NetworkConfig.transferUrl + "getVillageInfoByVillageId";
        // The event's extras are passed through unchanged as request parameters; this handler adds
        // none of its own.
        Map<String, String> params = event.getExtras();
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            // A fresh Volley queue is built when the event carries none.
            requestQueue = Volley.newRequestQueue(AppUtils.getContext());
        }
        LogUtil.logMap(params);
        LogUtil.log(mUrl);
        ZZStringRequest request = ZZStringRequest.getRequest(
                mUrl,
                params,
                new VillageInfoResponse(this, SingleVillageInfoVo.class, event),
                requestQueue,
                null);
        requestQueue.add(request);
    }
}
