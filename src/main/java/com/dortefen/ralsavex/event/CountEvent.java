/*
 * Event carrying a count fixed at construction. No setter is declared, so getCount returns the
 * value passed to the constructor.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class CountEvent extends RequestEvent {
    private int count = 0;

    public CountEvent(int count) {
        this.count = count;
        Class<Hack> hack = Hack.class;
    }

    public int getCount() {
        return count;
    }

}
