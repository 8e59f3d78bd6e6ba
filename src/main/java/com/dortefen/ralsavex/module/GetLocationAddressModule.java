/*
 * Turns a latitude/longitude pair into a location address through the getCityDispLocal endpoint,
 * using a one-entry cache that all instances share through static fields. When the event's
 * coordinates equal the last requested ones and the weakly held result is still reachable, that
 * result is returned without a network call. Otherwise the coordinates are remembered, the cache
 * is cleared and a request is sent. Only a non-null response refills the cache, and every path
 * after startExecute ends in finish(event).
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.GetLocationAddressEvent;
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
import com.dortefen.ralsavex.vo.LocationAddressVo;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class GetLocationAddressModule extends BaseModule {

    /**
     * These are the coordinates of the most recent request and start at 0.0. A first event at
     * exactly 0.0, 0.0 matches them, but the null weak reference still forces a request.
     */
    private static double mLatitude;
    private static double mLongitude;
    /**
     * The result is held weakly so the cache does not keep it alive. Once it is collected, the
     * same coordinates trigger a new request.
     */
    private static WeakReference<LocationAddressVo> voWeakReference;

    public void onEvent(final GetLocationAddressEvent event) {
        if (Wormhole.check(-1372189914)) {
            Wormhole.hook("71a83921d81bced653d4e8b82c7c1a3f");
        }
        if (!isFree){
            return;
        }
        startExecute(event);

        double latitude = event.getLatitude();
        double longitude = event.getLongitude();
        // The coordinates are compared as exact doubles, so 31.2304 and 31.23040001 count as
        // different points and miss the cache.
        if (latitude == mLatitude && longitude == mLongitude && voWeakReference != null) {
            LocationAddressVo vo = voWeakReference.get();
            if (vo != null) {
                event.setData(vo);
                finish(event);
                Logger.d(tokenName, "通过坐标获取缓存详细位置信息成功");
                return;
            }
        }
        // The new coordinates are stored and the reference cleared before sending. As a result, a
        // failed request leaves nothing cached, and a repeat of the same point asks the server
        // again.
        mLatitude = latitude;
        mLongitude = longitude;
        voWeakReference = null;
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.context);
        }

        mUrl = Config.SERVER_URL + "getCityDispLocal";

        Map<String, String> params = new HashMap<>();
        // String.valueOf gives Java's double text, for example "39.9" for 39.9, or "1.0E-4" for
        // 0.0001.
        params.put("lat", String.valueOf(latitude));
        params.put("lng", String.valueOf(longitude));

        XLog.i(params);
        XLog.i(mUrl);

        ZZStringRequest request = ZZStringRequest.getRequest(mUrl, params,
                new ZZStringResponse(LocationAddressVo.class) {
                    public void onVoLoaded(LocationAddressVo vo) {
                        if (Wormhole.check(-1097685851)) {
                            Wormhole.hook("d4b039ba2b8335b4b0183bcb9de96e0b");
                        }
                        // A null value object leaves the event's data unset and the cache empty, as
                        // it was cleared when the request was sent.
                        if (vo != null) {
                            event.setData(vo);
                            voWeakReference = new WeakReference<>(vo);
                        }
                        finish(event);
                        Logger.d(tokenName, "通过坐标获取详细位置信息成功");
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (Wormhole.check(-447694577)) {
                            Wormhole.hook("17c257716cc54edb5ba0b9065283bd41");
                        }
                        // Errors and failures never call setData, so the finished event carries no
                        // address and the cache stays empty.
                        finish(event);
                        Logger.d(tokenName, "通过坐标获取详细位置信息Error");
                    }

                    @Override
                    public void onFail(String jsonObject) {
                        if (Wormhole.check(873913738)) {
                            Wormhole.hook("4c5edc050ccda960478afce2a1a59a87");
                        }
                        finish(event);
                        Logger.d(tokenName, "通过坐标获取详细位置信息Fail");
                    }

                    @Override
                    public void onSuccess(Object o) {
                        onVoLoaded((LocationAddressVo) o);
                    }
                }, requestQueue, null);
        requestQueue.add(request);
    }
}
