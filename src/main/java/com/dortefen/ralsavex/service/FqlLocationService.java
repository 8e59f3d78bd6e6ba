/*
 * Supplies one location fix to the lbs library by asking the Tencent location manager for updates.
 * On the first callback the listener unregisters itself and copies the coordinates and address
 * fields into an FqlLocation. It then reports success or failure to the FqlLbsListener. The Looper
 * handling decides whether this call blocks until that callback arrives.
 */
package com.dortefen.ralsavex.service;

import android.os.Looper;

import com.ixlelor.lbs.FqlLbsListener;
import com.ixlelor.lbs.FqlLbsService;
import com.ixlelor.lbs.FqlLocation;
import com.ixlelor.lbs.MyCoordinateType;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.dortefen.ralsavex.lib.log.core.AppLogger;
import com.dortefen.ralsavex.utils.ResourceUtils;

/**
 * Description: 分期乐定位服务，通过腾讯定位获取位置并回调给分期乐
 */

public class FqlLocationService extends FqlLbsService {

    /**
     * If the calling thread has no Looper, one is prepared here and loop() then blocks this call
     * until the listener quits it after the first fix. A thread that already has a Looper returns
     * at once, and its Looper is never quit here. Each call keeps its own Looper, so overlapping
     * calls do not share it.
     */
    @Override
    public void onGetLocationAsync(final FqlLbsListener fqlLbsListener) {
        // Checked before prepare, because after prepare the thread always has a Looper and the
        // check would always be false.
        final boolean ownsLooper = Looper.myLooper() == null;
        if (ownsLooper) {
            Looper.prepare();
        }
        // Read after prepare, so it is never null here, and the listener quits exactly this
        // Looper.
        final Looper callLooper = Looper.myLooper();

        AppLogger.i("FqlLocationService#onGetLocationAsync -->");

        final TencentLocationRequest locationRequest = TencentLocationRequest.create();
        locationRequest.setRequestLevel(3);
        // Uses the application context from ResourceUtils instead of any caller context.
        final TencentLocationManager mLocationManager = TencentLocationManager.getInstance(ResourceUtils.getContext());
        TencentLocationListener locationListener = new TencentLocationListener() {
            @Override
            public void onLocationChanged(TencentLocation location, int error, String reason) {
                AppLogger.i("FqlLocationService#onLocationChanged --> location = [%s], error = [%d], reason = [%s]", location, error, reason);
                // The listener is removed on its first callback, so at most one result reaches the
                // FqlLbsListener per request.
                mLocationManager.removeUpdates(this);
                // A null location is reported as failure with a null FqlLocation. The error code
                // and reason are only logged.
                if (location == null) {
                    if (fqlLbsListener != null) {
                        fqlLbsListener.onReceiveLocation(false, null);
                    }
                } else {
                    FqlLocation fqlLocation;
                    // Coordinate type 1 is mapped to GCJ02, and every other value to WGS84, so the
                    // FqlLocation keeps the same system as the raw numbers.
                    if (location.getCoordinateType() == 1) {
                        fqlLocation = new FqlLocation(MyCoordinateType.GCJ02);
                    } else {
                        fqlLocation = new FqlLocation(MyCoordinateType.WGS84);
                    }
                    fqlLocation.setLongitude(location.getLongitude());
                    fqlLocation.setLatitude(location.getLatitude());
                    fqlLocation.setCountry(location.getNation());
                    fqlLocation.setProvince(location.getProvince());
                    fqlLocation.setCity(location.getCity());
                    fqlLocation.setDistrict(location.getDistrict());
                    fqlLocation.setStreet(location.getStreet());
                    fqlLocation.setStreetNumber(location.getStreetNo());
                    // A null FqlLbsListener still gets the request and the Looper handling; only
                    // the report is skipped.
                    if (fqlLbsListener != null) {
                        fqlLbsListener.onReceiveLocation(true, fqlLocation);
                    }
                }
                // Only a Looper prepared by this call is quit.
                if (ownsLooper) {
                    callLooper.quit();
                }
            }

            @Override
            public void onStatusUpdate(String name, int status, String desc) {
                AppLogger.i("FqlLocationService#onStatusUpdate--> name = [%s], status = [%d], desc = [%s]", name, status, desc);
            }
        };

        // Callbacks are delivered on callLooper. This request must come before Looper.loop below,
        // because loop blocks until the listener quits it. On a thread that already has a Looper,
        // the callback arrives once that thread returns to its own loop.
        mLocationManager.requestLocationUpdates(locationRequest, locationListener, callLooper);

        // 仅当本方法自行创建了Looper时才在此开启消息循环
        if (ownsLooper) {
            Looper.loop();
        }
    }

}
