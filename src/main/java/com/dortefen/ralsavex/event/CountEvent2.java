/*
 * A RequestEvent that carries an int count fixed by the constructor. No setter exists, so the
 * count cannot change afterwards.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class CountEvent2 extends RequestEvent {

    private int count;

    public CountEvent2(int count) {
        this.count = count;
        Class<Hack> hackClass = Hack.class;
    }

    public int getCount() {
        return count;
    }
}
