/*
 * Event that only carries a string-keyed parameter map, set and read as the same reference.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.Map;

public class PublishRedPackageEvent extends BaseEvent{
    /**
     * 传参集合
     */
    private Map<String,String> params;

    public Map<String, String> getParams() {
        if (Wormhole.check(-361892943)){Wormhole.hook("dda15953ea1e18c6e2203edf1a2cb139");};
        return params;
    }

    /**
     * No factory exists here, so params stays null until this setter is called.
     */
    public void setParams(Map<String, String> params) {
        if (Wormhole.check(432375833)){Wormhole.hook("41ebe597202b8b1036becc56f7c823d0");};
        this.params = params;
    }
}
