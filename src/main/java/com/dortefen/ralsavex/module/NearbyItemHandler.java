/*
 * Requests one page of nearby items for a LocationErrorEvent. The event carries the page number in
 * its code, an optional category id in its message, and the coordinates. NearbyItemResponse fills
 * the event and calls finish on this handler.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.LocationErrorEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.NearByItemVo;

import java.util.HashMap;
import java.util.Map;

/**
 * 附近小区附近物品数据获取，逻辑层
 */
public class NearbyItemHandler extends EventModule {

    /**
     * 接收获取附近物品的事件
     *
     * @param nearbyItemEvent 获取附近物品所需，可带分类
     */
    public void onEventBackgroundThread(LocationErrorEvent nearbyItemEvent) {
        if (!isFree) {
            return;
        }
        // Unlike the other nearby handlers, this one calls startExecute before the request queue
        // is resolved.
        startExecute(nearbyItemEvent);

        Integer pageNum = nearbyItemEvent.getCode();
        RequestQueue requestQueue = nearbyItemEvent.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getContext());
        }

        String url = NetworkConfig.transferUrl + "getNearInfoList";
        Map<String, String> params = new HashMap<>();
        // The cateId parameter is sent only when the message is non-null, so a null message sends
        // no category filter at all.
        if (nearbyItemEvent.getMessage() != null) {
            params.put("cateId", nearbyItemEvent.getMessage());
        }
        params.put("lat", String.valueOf(nearbyItemEvent.getLatitude()));
        params.put("lon", String.valueOf(nearbyItemEvent.getLongitude()));
        // Page size is fixed at 20, so a code of 3 sends pagesize=20 and pagenum=3.
        params.put("pagesize", "20");
        params.put("pagenum", pageNum.toString());
        requestQueue.add(ZZStringRequest.getRequest(url, params, new NearbyItemResponse(this, NearByItemVo[].class, nearbyItemEvent), requestQueue, null));
    }
}
