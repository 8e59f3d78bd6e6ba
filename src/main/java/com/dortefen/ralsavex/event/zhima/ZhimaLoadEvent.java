package com.dortefen.ralsavex.event.zhima;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Posted when the Zhima verification page closes, so the page that opened it (named by the tag it
 * passed) can load its data again.
 */
public class ZhimaLoadEvent extends BaseEvent {

    private String tag;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
