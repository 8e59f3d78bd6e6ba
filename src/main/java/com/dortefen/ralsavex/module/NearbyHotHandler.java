/*
 * Turns a NearbyHotEvent into a GET request for the nearby hottest data, sending the event's
 * coordinates. The reply goes to NearbyHotResponse, which sets the event's status and data and
 * calls finish on this handler.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.NearbyHotEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.NearbyHotDataVo;

import java.util.HashMap;
import java.util.Map;

/**
 * * 附近小区附近物品附近最热数据获取，逻辑层
 * */
public class NearbyHotHandler extends EventModule {

    /**
     * 接收获取附近最热数据的事件
     *
     * @param nearbyHotEvent 获取附近最热需要的
     */
    public void onEventBackgroundThread(NearbyHotEvent nearbyHotEvent) {
        // A busy handler ignores the event entirely, with neither startExecute nor finish.
        if (!isFree) {
            return;
        }
        RequestQueue requestQueue = nearbyHotEvent.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getContext());
        }
        // startExecute runs after the queue is chosen and before the request is added, and
        // NearbyHotResponse calls finish on all three of its paths.
        startExecute(nearbyHotEvent);
        String url = NetworkConfig.transferUrl + "getNearHotInfo";

        Map<String, String> params2 = new HashMap<>();
        params2.put("lat", String.valueOf(nearbyHotEvent.getLatitude()));
        params2.put("lon", String.valueOf(nearbyHotEvent.getLongitude()));

        requestQueue.add(ZZStringRequest.getRequest(url, params2,
                new NearbyHotResponse(this, NearbyHotDataVo[].class, nearbyHotEvent), requestQueue, null));
    }
}
