package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Asks the main page to switch to the tab at the given position (0 = the first tab).
 */
public class SwitchFragmentTabEvent extends BaseEvent {

    private int position;

    public SwitchFragmentTabEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
