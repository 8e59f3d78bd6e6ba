package com.dortefen.ralsavex.lanrotix.request;

import com.dortefen.ralsavex.framework.event.BaseEvent;

import java.util.Map;

/**
 * Publishes the big red packet of a goods in a circle (infoid, groupid, bigredmoney, smallrednum); the reply, a PublishResultVo, comes back as getData().
 */
public class PublishRedPackageRequest2 extends BaseEvent {
    private Map<String, String> params;

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }
}
