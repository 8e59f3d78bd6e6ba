/*
 * A RequestEvent that carries an int index fixed by the constructor. No setter exists, so the
 * index cannot change afterwards.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class IndexEvent2 extends RequestEvent {

    private int index;

    public IndexEvent2(int index) {
        this.index = index;
        Class<Hack> hackClass = Hack.class;
    }

    public int getIndex() {
        return index;
    }
}
