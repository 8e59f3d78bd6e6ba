package com.dortefen.ralsavex.event.user;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import java.util.Map;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class CheckMobileBindEvent extends BaseEvent {
    private Map<String, String> map;
    private boolean bind;

    public Map<String, String> getMap() {
        return map;
    }

    public void setMap(Map<String, String> map) {
        this.map = map;
    }

    public boolean isBind() {
        return bind;
    }

    public void setBind(boolean bind) {
        this.bind = bind;
    }
}
