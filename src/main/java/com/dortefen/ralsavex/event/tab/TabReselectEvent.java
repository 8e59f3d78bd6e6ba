package com.dortefen.ralsavex.event.tab;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Posted when the bottom tab that is already shown is tapped again; position is that tab's index.
 */
public class TabReselectEvent extends BaseEvent {

    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
