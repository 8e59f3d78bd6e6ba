/*
 * Resolves a latitude/longitude pair to city information, with a one-entry cache shared by all
 * instances through static fields. If the last coordinates repeat and the weak reference still
 * holds the CityInfoVo, the event is answered without a request. Otherwise the coordinates are
 * stored, the cache is cleared and a getCityInfo request is sent; CityInfoResponse then fills the
 * cache and finishes the event.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.LocationEvent2;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DebugLog;
import com.dortefen.ralsavex.vo.CityInfoVo;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 根据经纬度获取城市信息
 */
public class CityInfoModule extends EventModule {

    /**
     * 当前经纬度
     */
    private static double cachedLat;
    /**
     * Coordinates are compared with exact double equality, so 31.2 and 31.20001 count as different
     * points and cause a new request.
     */
    private static double cachedLng;

    /**
     * 当前经纬度数值对应的城市信息
     */
    static WeakReference<CityInfoVo> cachedCity;

    public CityInfoModule() {
        Class<Hack> hack = Hack.class;
    }

    /**
     * 根据经纬度获取城市信息
     *
     * @param event Event
     */
    public void onEvent(LocationEvent2 event) {
        // When isFree is false the event is ignored and finish is not called.
        if (isFree) {
            double latitude = event.getLatitude();
            double longitude = event.getLongitude();
            //校验当前是否已有该经纬度对应的城市
            if (cachedLat == latitude && cachedLng == longitude) {
                if (cachedCity != null) {
                    CityInfoVo cityInfoVo = cachedCity.get();
                    if (cityInfoVo != null) {
                        DebugLog.log("命中缓存_根据经纬度获取城市");
                        event.setData(cityInfoVo);
                        finish(event);
                        return;
                    }
                }
            }
            // 设置缓存了
            cachedLat = latitude;
            cachedLng = longitude;
            // Clearing the city before sending means a failed request leaves nothing cached for
            // these coordinates, so the next identical event requests again.
            cachedCity = null;
            // 获取队列
            RequestQueue queue = event.getRequestQueue();
            if (queue == null) {
                queue = Volley.newRequestQueue(AppUtils.getContext());
            }
            // 开始处理
            startExecute(event);
            // 请求参数
            Map<String, String> params = new HashMap<>();
            params.put("lat", String.valueOf(latitude));
            params.put("lng", String.valueOf(longitude));
            // 请求
            queue.add(ZZStringRequest.getRequest(NetworkConfig.transferUrl + "getCityInfo",
                    params,
                    new CityInfoResponse(this, CityInfoVo.class, event), queue, null));
        }
    }

}
