package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.LocationVo;

/**
 * Carries a location for readers; getLocation returns what the sender set with setLocation, null
 * by default.
 */
public class CurrentLocationEvent extends RequestEvent {

    private LocationVo location;

    public CurrentLocationEvent(){
    	Class<Hack> hack = Hack.class;
    }

    public LocationVo getLocation() {
        return location;
    }

    public void setLocation(LocationVo location) {
        this.location = location;
    }
}
