/*
 * Event carrying one selected flag, false until setSelected is called. isSelected returns the last
 * value stored, and the same object can be reused by setting it again.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

/**
 * @ClassName: SelectionEvent
 * @Description: 用于传递选中的状态
 */
public class SelectionEvent extends RequestEvent {
    private boolean selected = false;

    public SelectionEvent() {
        Class<Hack> hack = Hack.class;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
