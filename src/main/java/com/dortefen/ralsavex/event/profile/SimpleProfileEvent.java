/*
 * Request event with no fields of its own; an instance carries only what RequestEvent provides.
 */
package com.dortefen.ralsavex.event.profile;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class SimpleProfileEvent extends RequestEvent {

    public SimpleProfileEvent() {
        Class<Hack> hackClass = Hack.class;
    }

}
