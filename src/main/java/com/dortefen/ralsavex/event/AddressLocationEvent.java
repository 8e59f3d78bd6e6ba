/*
 * Event carrying an address string and a LocationVo. Both are null until their setters run. Each
 * getter returns exactly the reference last stored, so a reader must handle null when the sender
 * set only one of them.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.LocationVo;

public class AddressLocationEvent extends RequestEvent {

    private String address;

    private LocationVo location;

    public AddressLocationEvent() {
        Class<Hack> hack = Hack.class;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLocation(LocationVo location) {
        this.location = location;
    }
    
    public String getAddress() {
    	return address;
    }
    public LocationVo getLocation() {
    	return location;
    }

}
