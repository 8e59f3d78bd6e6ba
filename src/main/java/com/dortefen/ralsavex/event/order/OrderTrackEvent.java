package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Posted after an order was created: the page's track tag and whether the pages before it close
 * ("1").
 */
public class OrderTrackEvent extends BaseEvent {

    private String trackTag;
    private String needClose;

    public String getTrackTag() {
        return trackTag;
    }

    public void setTrackTag(String trackTag) {
        this.trackTag = trackTag;
    }

    public String getNeedClose() {
        return needClose;
    }

    public void setNeedClose(String needClose) {
        this.needClose = needClose;
    }

}
