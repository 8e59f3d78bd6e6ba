package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Base of the requests for data near a point. The module sends the coordinates and reports
 * back with a result code (1 = data, 0 = empty, -1 = server failure, -2 = network error).
 */
public class GetNearbyEvent extends BaseEvent {

    private double latitude;

    private double longitude;

    private int resultCode;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }
}
