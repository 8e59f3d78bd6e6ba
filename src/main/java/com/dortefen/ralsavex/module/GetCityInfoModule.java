/*
 * Resolves a latitude/longitude pair to city info through the "getCityInfo" endpoint. It keeps a
 * one-entry cache in static fields shared by every instance: the last coordinates and a weak
 * reference to the last result. An event with exactly the same coordinates, while that result is
 * still reachable, finishes at once with the cached value and skips both startExecute and the
 * network. Otherwise the cache is reset to the new coordinates before the request, and only a
 * non-null response fills it again.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.GetCityInfoEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.XLog;
import com.dortefen.ralsavex.vo.CityInfoVo;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class GetCityInfoModule extends BaseModule {

    /**
     * Static, so every module instance shares this single cache entry.
     */
    private static double lat;
    private static double lon;
    private static WeakReference<CityInfoVo> voWeakReference;

    public void onEvent(final GetCityInfoEvent event) {
        if (Wormhole.check(782485430)) {
            Wormhole.hook("ef7bac020387cb3a0a1b18a5db720ad4");
        }
        if (isFree) {
            final double latitude = event.getLatitude();
            final double longitude = event.getLongitude();
            // Coordinates are compared with exact double equality: 31.2304 and 31.23040001 count
            // as different and trigger a request. Before the first request the reference is null,
            // so the cache always misses.
            if (lat == latitude && lon == longitude && voWeakReference != null) {
                CityInfoVo cityInfoVo = voWeakReference.get();
                // The weak reference may have been cleared by garbage collection; a cleared
                // reference falls through to a fresh request.
                if (cityInfoVo != null) {
                    XLog.i("命中缓存_根据经纬度获取城市");
                    event.setData(cityInfoVo);
                    finish(event);
                    return;
                }
            }

            // The coordinates are recorded before the request. If the request fails, the reference
            // stays null, so the next event with the same coordinates fetches again.
            lat = latitude;
            lon = longitude;
            voWeakReference = null;

            RequestQueue requestQueue = event.getRequestQueue();
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }
            startExecute(event);
            Map<String, String> params = new HashMap<String, String>();
            // String.valueOf writes each double as decimal text; for example, 31.23 becomes
            // "31.23".
            params.put("lat", String.valueOf(latitude));
            params.put("lng", String.valueOf(longitude));
            requestQueue.add(ZZStringRequest.getRequest(Config.SERVER_URL
                    + "getCityInfo", params, new ZZStringResponse<CityInfoVo>(
                    CityInfoVo.class) {
                @Override
                public void onSuccess(CityInfoVo cityInfoVo) {
                    if (Wormhole.check(-1764605808)) {
                        Wormhole.hook("66e69e4583266fbd39b8d351e358844a");
                    }
                    // A null body still finishes the event, but its data stays unset and the
                    // cache empty, as it was cleared when the request was sent.
                    if (cityInfoVo != null) {
                        Logger.d("asdf", "获取城市成功：" + cityInfoVo.getRegionalName());
                        event.setData(cityInfoVo);
                        voWeakReference = new WeakReference<>(cityInfoVo);
                    }
                    GetCityInfoModule.this.finish(event);
                    Logger.d(GetCityInfoModule.this.tokenName, "通过坐标获取城市信息成功");
                }

                @Override
                public void onFail(String msg) {
                    if (Wormhole.check(-423789908)) {
                        Wormhole.hook("d41fb7171a8d13089de457521e34bf0d");
                    }
                    GetCityInfoModule.this.finish(event);
                    Logger.d(GetCityInfoModule.this.tokenName, "通过坐标获取城市信息Fail");
                }

                @Override
                public void onError(VolleyError error) {
                    if (Wormhole.check(-327542479)) {
                        Wormhole.hook("5d2ce68e9175e6fa4371fb311a891a96");
                    }
                    GetCityInfoModule.this.finish(event);
                    Logger.d(GetCityInfoModule.this.tokenName, "通过坐标获取城市信息Error");
                }
            }, requestQueue, null));
        }
    }
}
