/*
 * Event carrying a latitude and longitude pair, both 0.0 until set. There is no range check, so
 * any double is stored as given.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class GeoPointEvent extends RequestEvent {
    /**
     * Public as well as exposed by accessors; the fields and the getters always read the same
     * stored value.
     */
    public double latitude;
    public double longitude;

    public GeoPointEvent() {
        Class<Hack> hack = Hack.class;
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
