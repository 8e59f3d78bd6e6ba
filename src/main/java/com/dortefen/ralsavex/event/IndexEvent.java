/*
 * Event carrying one int index, 0 until setIndex is called. The value is stored as given with no
 * range check, so negative numbers pass through.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

/**
 * @ClassName: IndexEvent
 * @Description: 用于传递index值
 */
public class IndexEvent extends RequestEvent {
    private int index;

    public IndexEvent() {
        Class<Hack> hack = Hack.class;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
