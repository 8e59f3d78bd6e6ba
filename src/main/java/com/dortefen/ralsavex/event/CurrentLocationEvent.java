package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.LocationVo;

/**
 * Carries a location for readers; getLocation returns whatever the field holds, null by default.
 */
public class CurrentLocationEvent extends RequestEvent {

    private LocationVo location;

    public CurrentLocationEvent(){
    	Class<Hack> hack = Hack.class;
    }

    public LocationVo getLocation() {
        return location;
    }
}
