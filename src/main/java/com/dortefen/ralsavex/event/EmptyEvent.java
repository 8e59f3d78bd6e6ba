/*
 * A RequestEvent that adds no fields or methods beyond those it inherits.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class EmptyEvent extends RequestEvent {
    public EmptyEvent() {
        Class<Hack> hackClass = Hack.class;
    }
}
