/*
 * A RequestEvent that holds a single address value object. The object stays null until setAddress
 * is called, and getAddress returns the stored reference.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.AddressVo;

public class AddressEvent extends RequestEvent {

    private AddressVo address;

    public AddressEvent() {
        Class<Hack> hackClass = Hack.class;
    }

    public void setAddress(AddressVo address) {
        this.address = address;
    }

    public AddressVo getAddress() {
        return address;
    }
}
