package com.dortefen.ralsavex.utils;

import android.util.Pair;

import com.dortefen.ralsavex.vo.LocationAddressVo;
import com.dortefen.ralsavex.vo.LocationInfo;

import java.lang.ref.SoftReference;

import app.event.GeoPointModel;
import app.event2.EventProxy;

/**
 * Turns a latitude/longitude into an address for the home and search pages. A cached address of
 * {@link AddressHelper} is handed back at once; otherwise a {@link GeoPointModel} request is posted
 * and the callback runs on the main thread when it comes back.
 */
public class GeoCoder {

    /** The result of one lookup; callers override the form they use. */
    public interface GeoCallback {
        default void onGeoResult(double latitude, double longitude, LocationInfo locationInfo) {
        }

        default void onResult(double latitude, double longitude, LocationAddressVo address) {
        }

        default void onGeocoded(double latitude, double longitude, LocationAddressVo address) {
        }

        default void onAddress(double latitude, double longitude, LocationAddressVo address) {
        }
    }

    private static final GeoCoder INSTANCE = new GeoCoder();

    public static GeoCoder getInstance() {
        return INSTANCE;
    }

    private GeoCoder() {
    }

    public void reverseGeocode(double latitude, double longitude, final GeoCallback callback) {
        if (callback == null) {
            return;
        }
        AddressHelper helper = AddressHelper.SingletonHolder.instance;
        Pair<Double, Double> key = new Pair<>(latitude, longitude);
        SoftReference<LocationAddressVo> reference = helper.addressCache.get(key);
        LocationAddressVo cached = reference == null ? null : reference.get();
        if (cached != null) {
            deliver(callback, latitude, longitude, cached);
            return;
        }
        helper.pendingListeners.put(key, new AddressHelper.OnAddressGetListener() {
            @Override
            public void onGetAddress(double lat, double lng, LocationAddressVo address) {
                deliver(callback, lat, lng, address);
            }
        });
        GeoPointModel request = new GeoPointModel();
        request.latitude = latitude;
        request.longitude = longitude;
        request.setCallBack(helper);
        EventProxy.postModuleEvent(request);
    }

    public void queryAddress(double latitude, double longitude, GeoCallback callback) {
        reverseGeocode(latitude, longitude, callback);
    }

    private static void deliver(GeoCallback callback, double latitude, double longitude, LocationAddressVo address) {
        callback.onGeoResult(latitude, longitude, LocationInfo.from(address));
        callback.onResult(latitude, longitude, address);
        callback.onGeocoded(latitude, longitude, address);
        callback.onAddress(latitude, longitude, address);
    }
}
