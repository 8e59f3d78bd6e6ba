/*
 * Request event carrying a string-to-string parameter map, an integer type and a retry count, all
 * set through setters after construction. The map is stored by reference, and both integers read 0
 * until they are set.
 */
package com.dortefen.ralsavex.event.profile;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

import java.util.Map;

public class MapTypeCountEvent extends RequestEvent {

    private Map<String, String> params;
    private int type;
    private int retryCount;

    public MapTypeCountEvent() {
        Class<Hack> hackClass = Hack.class;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the value stored by setType; the class has no getType, so callers must read the type
     * through this name.
     */
    public int getType6() {
        return type;
    }

    public void setRetryCount(int count) {
        this.retryCount = count;
    }

    public int getRetryCount() {
        return retryCount;
    }
}
