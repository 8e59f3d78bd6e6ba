/*
 * Event carrying one tag string, null until setTag is called. getTag returns the last stored value
 * unchanged, with no trimming or validation.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

/**
 * @ClassName: TagEvent
 * @Description: 用于传递标签
 */
public class TagEvent extends RequestEvent {

    private String tag;

    public TagEvent() {
        Class<Hack> hack = Hack.class;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
