package com.dortefen.ralsavex.event.menu;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Posted when something opens or closes under a bottom menu (the soft keyboard, a panel), so the
 * menu moves its view by space pixels: up when open, back when closed.
 */
public class MenuMoveEvent extends BaseEvent {

    private boolean open;
    private int space;

    public MenuMoveEvent() {
    }

    public MenuMoveEvent(boolean open, int space) {
        this.open = open;
        this.space = space;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public int getSpace() {
        return space;
    }

    public void setSpace(int space) {
        this.space = space;
    }
}
