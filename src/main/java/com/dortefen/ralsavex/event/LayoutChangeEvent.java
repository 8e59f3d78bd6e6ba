package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Posted when a layout above the home pager changed height by dy pixels.
 */
public class LayoutChangeEvent extends BaseEvent {

    private int dy;

    public int getDy() {
        return dy;
    }

    public void setDy(int dy) {
        this.dy = dy;
    }
}
