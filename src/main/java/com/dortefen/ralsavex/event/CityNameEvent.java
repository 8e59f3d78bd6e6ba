/*
 * Event carrying one city name, null until setCityName is called. getCityName returns the last
 * value set unchanged, including null or an empty string.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class CityNameEvent extends RequestEvent {
    private String cityName;

    public CityNameEvent() {
        Class<Hack> hack = Hack.class;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

}
