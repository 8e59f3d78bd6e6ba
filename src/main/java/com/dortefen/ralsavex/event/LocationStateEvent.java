/*
 * Event reporting whether a location is available, together with a LocationVo. available is false
 * until setAvailable runs, and isAvailable returns the last flag stored.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.LocationVo;

public class LocationStateEvent extends RequestEvent {

    private boolean available;

    private LocationVo location;

    public LocationStateEvent() {
        Class<Hack> hack = Hack.class;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public void setLocation(LocationVo location) {
        this.location = location;
    }
    
    public boolean isAvailable() {
    	return available;
    }

}
