/*
 * Turns one TencentLocation into a one-item Observable of a LocationVo that holds only the
 * latitude and longitude.
 */
package com.dortefen.ralsavex.utils;

import com.tencent.map.geolocation.TencentLocation;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.module.LocationModule;
import com.dortefen.ralsavex.vo.LocationVo;

import rx.functions.Func1;

/**
 * Before emitting, this updates LocationVo.lastGetLocationTime and LocationModule.lastGetLocationVo and
 * notifies every listener.
 */
final class LocationMapper implements Func1<TencentLocation, rx.Observable<LocationVo>> {
    @Override
    public rx.Observable<LocationVo> call(TencentLocation tencentLocation) {
        LocationVo locationVo = new LocationVo();
        locationVo.setLatitude(tencentLocation.getLatitude());
        locationVo.setLongitude(tencentLocation.getLongitude());
        // The static fields are set before listeners run, so a listener that reads them sees this
        // fix.
        LocationVo.lastGetLocationTime = System.currentTimeMillis();
        Logger.log(LocationManager2.TAG, "refreshLocation -> latitude = " + tencentLocation.getLatitude() + " , longitude = " + tencentLocation.getLongitude() + " , time = " + LocationVo.lastGetLocationTime);
        LocationModule.lastGetLocationVo = locationVo;
        if (null != LocationManager2.listeners) {
            // The size is read once and entries are read by index; null entries are skipped.
            // Listeners run on the mapper's thread, which is the computation scheduler in
            // getLocation.
            for (int i = 0, len = LocationManager2.listeners.size(); i < len; i++) {
                LocationCallback locationCallback = LocationManager2.listeners.get(i);
                if (null != locationCallback) {
                    locationCallback.onLocationResult(locationVo);
                }
            }
        }
        return rx.Observable.just(locationVo);
    }

}
