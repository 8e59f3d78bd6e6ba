/*
 * Request event with no fields of its own; an instance carries only what RequestEvent provides.
 */
package com.dortefen.ralsavex.event.home2;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class HomeActionEvent extends RequestEvent {
    public HomeActionEvent() {
        Class<Hack> hackClass = Hack.class;
    }
}
