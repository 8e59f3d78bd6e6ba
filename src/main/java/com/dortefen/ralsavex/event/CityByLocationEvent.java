package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Asks for the city at a position. The caller sets the latitude and longitude; the answer comes back
 * through the callback with a CityData as the event's data (null or without a city id when none is known).
 */
public class CityByLocationEvent extends BaseEvent {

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
