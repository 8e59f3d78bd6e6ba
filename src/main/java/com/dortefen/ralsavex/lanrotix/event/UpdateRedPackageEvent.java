/*
 * Event object holding only a string parameter map for a red-package update, read and written
 * through a get and set pair that each run the Wormhole.check and Wormhole.hook step first.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.Map;

public class UpdateRedPackageEvent extends BaseEvent {
    /**
     * Stored by reference without copying, so the caller and this event share the map.
     */
    private Map<String, String> params;

    public Map<String, String> getParams() {
        if (Wormhole.check(-713278484)) {
            Wormhole.hook("e0f64c06b3b6e19035da531f542c246f");
        }
        return this.params;
    }

    public void setParams(Map<String, String> map) {
        if (Wormhole.check(-969680969)) {
            Wormhole.hook("2db0e72b996a6eec29c2ed956d016b2c");
        }
        this.params = map;
    }
}
