package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;

/**
 * Asks the nearby-hot module for the hot items near latitude/longitude. The answer's list is in
 * data; the status (RequestEvent's) is 1 for data found, 0 for none, -1 for bad data and -2 for a
 * failed request.
 */
public class NearbyHotEvent extends RequestEvent {

    private double latitude;

    private double longitude;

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
}
