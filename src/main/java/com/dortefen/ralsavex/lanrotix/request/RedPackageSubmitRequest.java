package com.dortefen.ralsavex.lanrotix.request;

import com.dortefen.ralsavex.framework.event.BaseEvent;

import java.util.Map;

/**
 * Submits the red packet chosen for a circle object (otype, oid, the money and the number of small packets); the reply, a PublishResultVo, comes back as getData().
 */
public class RedPackageSubmitRequest extends BaseEvent {
    private Map<String, String> params;

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }
}
