/*
 * Turns a latitude/longitude pair into an address through getCityDispLocal, with a one-entry cache
 * held in static fields and shared by every instance. Identical coordinates whose weakly held
 * LocationAddressVo is still alive are answered at once. Otherwise the coordinates are recorded,
 * the cache is cleared and a request is sent; LocationAddressResponse stores the result and
 * finishes the event.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.GeoPointEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DebugLog;
import com.dortefen.ralsavex.vo.LocationAddressVo;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * @description 根据详细位置信息获得地址名
 */
public class LocationAddressModule extends EventModule {

    /**
     * 当前经纬度
     */
    private static double cachedLat;
    /**
     * Both fields start at 0.0, so a first event at exactly 0,0 matches them but finds no cached
     * address and still sends a request.
     */
    private static double cachedLng;

    /**
     * 当前经纬度数值对应的地址信息
     */
    static WeakReference<LocationAddressVo> cachedAddress;

    public LocationAddressModule() {
        Class<Hack> hack = Hack.class;
    }

    /**
     * 根据位置信息获取地址名
     *
     * @param event Event
     */
    public void onEvent(GeoPointEvent event) {
        if (isFree) {
            double latitude = event.getLatitude();
            double longitude = event.getLongitude();
            //校验当前是否已有该经纬度对应的地址
            if (latitude == cachedLat && longitude == cachedLng) {
                // The weak reference may already have been collected; in that case the lookup
                // falls through to a new request for the same point.
                if (cachedAddress != null) {
                    LocationAddressVo locationAddressVo = cachedAddress.get();
                    if (locationAddressVo != null) {
                        event.setData(locationAddressVo);
                        finish(event);
                        Logger.log(tokenName, "通过坐标获取缓存详细位置信息成功");
                        return;
                    }
                }
            }
            // 设置缓存了
            cachedLat = latitude;
            cachedLng = longitude;
            // Clearing before the request means a fail or error leaves no stale address tied to
            // the new coordinates, and a repeat event requests again.
            cachedAddress = null;
            // 获取队列
            RequestQueue queue = event.getRequestQueue();
            if (queue == null) {
                queue = Volley.newRequestQueue(AppUtils.context);
            }
            // 开始处理
            startExecute(event);
            // 请求url
            mUrl = NetworkConfig.transferUrl + "getCityDispLocal";
            // 请求参数
            Map<String, String> params = new HashMap<>();
            params.put("lat", String.valueOf(latitude));
            params.put("lng", String.valueOf(longitude));
            DebugLog.log(params);
            DebugLog.log(mUrl);
            // 请求
            queue.add(ZZStringRequest.getRequest(mUrl, params, new LocationAddressResponse(this, LocationAddressVo.class, event), queue, null));
        }
    }

}
