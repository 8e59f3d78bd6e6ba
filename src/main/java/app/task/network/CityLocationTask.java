/*
 * Resolves a coordinate into a LocationAddressVo, reusing the last answer when the same coordinate
 * is asked for again. Three static fields form a single-entry cache shared by every instance: the
 * last requested latitude, the last requested longitude, and a weak reference to the result. On a
 * miss, the coordinate is recorded and the old result dropped before the request is sent, and the
 * success callback stores the new result. Every path after startExecute, cached or networked, ends
 * with finish on the point.
 */
package app.task.network;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.LocationAddressVo;

import app.util.text.StringUtils2;
import app.apibridge.AppConfig;
import app.event2.EventTask;
import app.event.GeoPointModel;
import common2.DebugLog;
import app.util.AppHelper;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class CityLocationTask extends EventTask {

    /**
     * With the default 0.0 values, a first request for (0, 0) matches the coordinates.
     * cachedLocation is still null at that point, so the request falls through to the network.
     */
    public static double cachedLatitude;
    public static double cachedLongitude;
    /**
     * The reference is weak, so the garbage collector may clear it, and a cleared reference is
     * treated like a miss.
     */
    public static WeakReference<LocationAddressVo> cachedLocation;
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEvent(final GeoPointModel point) {
        if (PatchProxy.proxy(new Object[]{point}, this, changeQuickRedirect, false, 24678, new Class[]{GeoPointModel.class}, Void.TYPE).isSupported) {return;}
        if (!isFree)
            return;

        startExecute(point);

        // Matching uses exact double equality. After a cached answer for (31.2, 121.5), a call
        // with those exact values reuses it, while 31.2000001 sends a new request.
        final double latitude = point.latitude;
        final double longitude = point.longitude;
        // 相同的坐标点直接返回缓存的位置信息
        if (latitude == cachedLatitude && longitude == cachedLongitude) {
            WeakReference<LocationAddressVo> weakRef = cachedLocation;
            if (weakRef != null) {
                LocationAddressVo valid = weakRef.get();
                if (valid != null) {
                    point.setData(valid);
                    finish(point);
                    DebugLog.info(tokenName,"通过坐标获取缓存详细位置信息成功");
                    return;
                }
            }
        }
        // The new coordinate is recorded and the old result cleared before the request goes out. A
        // repeat call for these coordinates made while the request is pending therefore finds a
        // null reference and sends its own request.
        cachedLatitude = latitude;
        cachedLongitude = longitude;
        cachedLocation = null;

        RequestQueue requestQueue = point.getRequestQueue();
        if (requestQueue == null)
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);

        StringBuilder builder = new StringBuilder();
        ChangeQuickRedirect configRedirect = AppConfig.changeQuickRedirect;
        mUrl = StringUtils2.appendToString(builder, "https://app.market.example/api/transfer/", "getCityDispLocal");
        HashMap<String, String> requestQueryParams = new HashMap<String, String>();
        requestQueryParams.put("latitude", String.valueOf(latitude));
        requestQueryParams.put("longitude", String.valueOf(longitude));
        app.util.DebugLog.log(requestQueryParams);
        app.util.DebugLog.log(mUrl);
        requestQueue.add(ZZStringRequest.getRequest(mUrl, requestQueryParams, new ZZStringResponse<LocationAddressVo>(LocationAddressVo.class) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 24684, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {return;}
                // Error and fail both finish the point without calling setData on it.
                finish(point);
                DebugLog.info(CityLocationTask.this.tokenName,"通过坐标获取详细位置信息Error");
            }

            @Override
            public void onFail(String message) {
                if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 24683, new Class[]{String.class}, Void.TYPE).isSupported) {return;}
                finish(point);
                DebugLog.info(CityLocationTask.this.tokenName,"通过坐标获取详细位置信息Fail");
            }

            @Override
            public void onSuccess(LocationAddressVo content) {
                if (PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 24682, new Class[]{LocationAddressVo.class}, Void.TYPE).isSupported) {return;}
                if (null != content) {
                    point.setData(content);
                    // Only a non-null body is cached. Error, fail and null-body paths leave
                    // cachedLocation null, as it was cleared when the request was sent.
                    cachedLocation = new WeakReference<>(content);
                }

                finish(point);
                DebugLog.info(CityLocationTask.this.tokenName,"通过坐标获取详细位置信息成功");
            }
        }, requestQueue, null));
    }
}
