package com.dortefen.ralsavex.event.mobile;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import java.util.Map;

/**
 * Applies to change the bound mobile number with the identity data in map. State 0 means the
 * application was taken; 2 and 3 are refusals.
 */
public class ModifyMobileEvent extends BaseEvent {

    private Map<String, String> map;
    private int state = -1;

    public Map<String, String> getMap() {
        return map;
    }

    public void setMap(Map<String, String> map) {
        this.map = map;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
