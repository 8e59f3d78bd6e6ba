/*
 * Turns a NearbyCateListEvent into a GET request for nearby categories, sending the event's
 * latitude and longitude. The reply goes to NearbyCateResponse, which fills the event and calls
 * finish on this handler.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.NearbyCateListEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.NearbyCateVo;

import java.util.HashMap;
import java.util.Map;

/**
 * 附近分类数据获取，逻辑层
 */
public class NearbyCateHandler extends EventModule {

    /**
     * 接收获取附近分类的事件
     *
     * @param nearbyCateEvent 获取附近分类所需
     */
    public void onEventBackgroundThread(NearbyCateListEvent nearbyCateEvent) {
        // When isFree is false the event is dropped before startExecute, so no matching finish
        // will follow.
        if(!isFree) {
            return;
        }
        RequestQueue requestQueue = nearbyCateEvent.getRequestQueue();
        // Uses the event's own queue when it carries one, and otherwise builds a new queue from
        // the application context.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getContext());
        }
        // startExecute comes before the request is queued, and each NearbyCateResponse callback
        // closes it with finish.
        startExecute(nearbyCateEvent);

        String url = NetworkConfig.transferUrl + "getNearAndVillageCateList";

        Map<String, String> params = new HashMap<>();
        params.put("lat", String.valueOf(nearbyCateEvent.getLatitude()));
        params.put("lon", String.valueOf(nearbyCateEvent.getLongitude()));

        requestQueue.add(ZZStringRequest.getRequest(url, params,
                new NearbyCateResponse(this, NearbyCateVo[].class, nearbyCateEvent), requestQueue, null));
    }

}
