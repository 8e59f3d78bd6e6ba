/*
 * Request event carrying one boolean fixed at construction; with no setter, getEnabled returns the
 * constructor argument.
 */
package com.dortefen.ralsavex.event.setting;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class BooleanSettingEvent extends RequestEvent {

    public BooleanSettingEvent(boolean enabled) {
        this.enabled = enabled;
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * Declared after the constructor, but it has no initializer, so the value assigned in the
     * constructor stands.
     */
    private boolean enabled;


    public boolean getEnabled() {
        return enabled;
    }

}
