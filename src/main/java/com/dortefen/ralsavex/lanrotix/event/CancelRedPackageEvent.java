/*
 * Event carrying only a string map of request params, with no result field; the map is stored and
 * returned as the same reference.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.Map;

/**
 * 取消红包
 */
public class CancelRedPackageEvent extends BaseEvent {

    public Map<String, String> getParams() {
        if (Wormhole.check(-884523164)) {
            Wormhole.hook("c27e69c8c85f5ec40e90a14cfc770594");
        }
        return params;
    }

    public void setParams(Map<String, String> params) {
        if (Wormhole.check(814945501)) {
            Wormhole.hook("5f7d3c96194a3d24950e0b8c19bc374c");
        }
        this.params = params;
    }

    /**
     * Null until setParams is called; callers choose the keys themselves.
     */
    private Map<String,String> params;
}
