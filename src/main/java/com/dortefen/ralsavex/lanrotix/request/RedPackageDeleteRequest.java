package com.dortefen.ralsavex.lanrotix.request;

import com.dortefen.ralsavex.framework.event.BaseEvent;

import java.util.Map;

/**
 * Deletes the red packet of a circle object (otype and, for types 1 and 2, its oid).
 */
public class RedPackageDeleteRequest extends BaseEvent {
    private Map<String, String> params;

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }
}
