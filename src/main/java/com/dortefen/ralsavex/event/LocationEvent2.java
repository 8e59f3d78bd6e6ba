/*
 * A RequestEvent that carries a latitude and a longitude as doubles. Both default to 0.0 and are
 * set independently, so a point where only one setter was called keeps 0.0 for the other.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class LocationEvent2 extends RequestEvent {

    private double latitude;

    private double longitude;

    public LocationEvent2() {
        Class<Hack> hackClass = Hack.class;
    }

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
