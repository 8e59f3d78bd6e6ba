package com.dortefen.ralsavex.utils;

import com.dortefen.ralsavex.vo.LocationVo;

/**
 * The device location for the pages, through {@link LocationHelper}: one location request per
 * listener (onLocation with each fix, then onCompleted), and the coordinates of the last cached
 * location.
 */
public class LocationManager {

    private static final LocationManager INSTANCE = new LocationManager();

    /** Receives the fixes of one request and its completion. */
    public interface LocationListener extends LocationHelper.LocationCallback {
    }

    protected LocationManager() {
    }

    public static LocationManager getInstance() {
        return INSTANCE;
    }

    public void requestLocation(LocationListener listener) {
        LocationHelper.getInstance().requestLocation(listener);
    }

    /** Starts a location request reported to the listener. */
    public void addLocationListener(LocationListener listener) {
        requestLocation(listener);
    }

    /** Latitude of the cached location, 0 when there is none. */
    public double getLatitude() {
        LocationVo vo = LocationHelper.getInstance().getCachedLocation();
        return vo == null ? 0 : vo.getLatitude();
    }

    /** Longitude of the cached location, 0 when there is none. */
    public double getLongitude() {
        LocationVo vo = LocationHelper.getInstance().getCachedLocation();
        return vo == null ? 0 : vo.getLongitude();
    }
}
