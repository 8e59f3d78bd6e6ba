/*
 * Request event pairing a string-to-string parameter map with a boolean flag, both held as plain
 * mutable properties. The map is stored by reference, so later changes made by the caller are
 * visible through getParams.
 */
package com.dortefen.ralsavex.event.profile;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

import java.util.Map;

public class MapFlagEvent extends RequestEvent {

    private Map<String, String> params;
    /**
     * Reads false until setFlag is called.
     */
    private boolean flag = false;

    public MapFlagEvent() {
        Class<Hack> hackClass = Hack.class;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public boolean getFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
