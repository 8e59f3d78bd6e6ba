/*
 * Request event pairing a string-to-string parameter map with an integer count, both held as plain
 * mutable properties. The map is stored by reference, so later changes made by the caller are
 * visible through getParams.
 */
package com.dortefen.ralsavex.event.profile;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

import java.util.Map;

public class MapCountEvent extends RequestEvent {

    private Map<String, String> params;
    /**
     * Defaults to 0 until setCount is called.
     */
    private int count;

    public MapCountEvent() {
        Class<Hack> hackClass = Hack.class;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
