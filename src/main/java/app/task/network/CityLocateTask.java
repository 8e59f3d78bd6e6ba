/*
 * Resolves a latitude/longitude pair into city information for a coordinate event. It answers from
 * a one-entry cache kept in static fields shared by every instance, and only when the coordinates
 * match the last lookup exactly and the weakly held result is still alive. Otherwise it records
 * the new coordinates and sends a request through a Volley queue. Each response callback ends in
 * finish(latLng), and the city becomes the event's data only on a cache hit or a non-null success.
 */
package app.task.network;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.CityInfoVo;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import app.event.LatLngVo;
import app.event2.EventTask;
import common2.DebugLog;
import app.util.AppHelper;

/**
 * 根据经纬度获取城市
 *
 */
public class CityLocateTask extends EventTask {

    /**
     * 经纬度
     */
    public static double cachedLng = 0.0;
    /**
     * Both coordinates start at 0.0, so a first event at exactly (0.0, 0.0) still misses, because
     * cachedCityRef starts out null.
     */
    public static double cachedLat = 0.0;

    /**
     * 返回的城市结果
     */
    public static WeakReference<CityInfoVo> cachedCityRef;

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * When the task is not free, the event is dropped without finish ever being called for it.
     */
    public void onEvent(final LatLngVo latLng) {
        // When the Robust PatchProxy reports the call as supported, the redirected implementation
        // has handled it and this body is skipped; the same check opens each callback below.
        if (PatchProxy.proxy(new Object[]{latLng}, this, changeQuickRedirect, false, 24604, new Class[]{LatLngVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!isFree) {
            return;
        }

        double latitude = latLng.latitude;
        double longitude = latLng.longitude;
        // Equality is exact on the doubles, so 31.2 and 31.20000001 count as different places; a
        // cleared weak reference also falls through to a new request.
        if (cachedLat == latitude && cachedLng == longitude && null != cachedCityRef) {
            CityInfoVo result = cachedCityRef.get();
            if (null != result) {
                app.util.DebugLog.log("命中缓存_根据经纬度获取城市");
                latLng.setData(result);
                finish(latLng);
                return;
            }
        }
        // The old result is dropped before the request goes out, so a second event for the same
        // point that arrives before the response finds no city and sends its own request.
        cachedLat = latitude;
        cachedLng = longitude;
        cachedCityRef = null;

        // The event's own queue is used when it carries one; otherwise a fresh queue is built on
        // the application context.
        RequestQueue mRequestQueue = latLng.getRequestQueue();
        if (null == mRequestQueue) {
            mRequestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }

        // startExecute is only reached on a cache miss; the cache-hit path finishes without it.
        startExecute(latLng);

        HashMap<String, String> params = new HashMap<>();
        params.put("lat", String.valueOf(latitude));
        params.put("lng", String.valueOf(longitude));
        // On error or fail the callbacks only finish and log, leaving the event's data unset.
        mRequestQueue.add(ZZStringRequest.getRequest("https://app.market.example/api/transfer/" + "getCityInfo", params, new ZZStringResponse<CityInfoVo>(CityInfoVo.class) {
            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 24610, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                finish(latLng);
                DebugLog.info(tokenName, "通过坐标获取城市信息Error");
            }

            @Override
            public void onFail(String errorMsg) {
                if (PatchProxy.proxy(new Object[]{errorMsg}, this, changeQuickRedirect, false, 24609, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                finish(latLng);
                DebugLog.info(tokenName, "通过坐标获取城市信息Fail");
            }

            @Override
            public void onSuccess(CityInfoVo data) {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 24608, new Class[]{CityInfoVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A null result is not cached, and cachedCityRef stays cleared.
                if (null != data) {
                    DebugLog.info("asdf", new StringBuilder("获取城市成功：").append(data.getRegionalName()).toString());
                    latLng.setData(data);
                    // Only a weak reference is kept, so the cached city survives only while some
                    // other object holds it strongly.
                    cachedCityRef = new WeakReference<>(data);
                }
                finish(latLng);
                DebugLog.info(tokenName, "通过坐标获取城市信息成功");
            }
        }, mRequestQueue, null));
    }
}
