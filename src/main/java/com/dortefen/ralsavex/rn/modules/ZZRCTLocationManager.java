/*
 * Exposes two read-only queries to script code. One returns the latitude and longitude held by the
 * LocationManager singleton, and the other returns whether SystemUtil reports GPS or network
 * location as enabled. Both answer once through the passed Callback with a map of strings. Any
 * exception is logged under the "ReactUser" tag, and the callback is then never invoked, so the
 * script side gets no reply in that case.
 */
package com.dortefen.ralsavex.rn.modules;

import android.support.annotation.Keep;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableNativeMap;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.utils.LocationManager;
import com.dortefen.ralsavex.utils.LogUtil;
import com.ralsavex.wormhole.WormholeHook;

public class ZZRCTLocationManager extends ReactContextBaseJavaModule {
    public ZZRCTLocationManager(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        if (WormholeHook.isPatched(2096457489)) {
            WormholeHook.invoke("d652175c0021c48f1d52e7d081faed7f");
        }
        return "ZZRCTLocationManager";
    }

    @ReactMethod
    @Keep
    public void getLocation(Callback callback) {
        if (WormholeHook.isPatched(1918716920)) {
            WormholeHook.invoke("c23ce8e19ddcbfb1974e7dfc1099ddaf", callback);
        }
        try {
            WritableNativeMap locationInfo = new WritableNativeMap();
            double lat = LocationManager.getInstance().getLatitude();
            double lon = LocationManager.getInstance().getLongitude();
            // A coordinate of exactly 0 counts as unknown and is sent as "", otherwise as
            // Double.toString text. For example, lat 31.23 gives "31.23" while lat 0.0 gives "",
            // so a real position on the equator or prime meridian is also reported as empty.
            locationInfo.putString("lat", lat == 0 ? "" : Double.toString(lat));
            locationInfo.putString("lon", lon == 0 ? "" : Double.toString(lon));
            callback.invoke(locationInfo);
        } catch (Exception e) {
            LogUtil.logException("ReactUser", e);
        }
    }

    /**
     * 检查GPS是否开启。
     *
     * @param callback 回调函数
     */
    @ReactMethod
    @Keep
    public void isGpsEnable(Callback callback) {
        if (WormholeHook.isPatched(426987019)) {
            WormholeHook.invoke("f4ea7682a663e4b6c7792d4ea6fa33f0", callback);
        }
        try {
            WritableNativeMap locationInfo = new WritableNativeMap();
            // The value is the string "true" or "false", not a boolean, and it is true when either
            // GPS or network location is on, per the SystemUtil method called.
            locationInfo.putString("gpsEnable", SystemUtil.isGpsOrNetworkEnabled() ? "true" : "false");
            callback.invoke(locationInfo);
        } catch (Exception e) {
            LogUtil.logException("ReactUser", e);
        }
    }
}
