/*
 * A deprecated RequestEvent with one private text field that starts as the empty string.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

@Deprecated
public class LegacyEvent extends RequestEvent {

    private String text = "";

    public LegacyEvent() {
        Class<Hack> hackClass = Hack.class;
    }
}
