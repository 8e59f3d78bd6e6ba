package com.dortefen.ralsavex.event.recommend;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Posted when a tab of the home bar is tapped again: event 1 asks the page shown to scroll back to
 * its top.
 */
public class ClickEvent extends BaseEvent {

    private int event;

    public int getEvent() {
        return event;
    }

    public void setEvent(int event) {
        this.event = event;
    }

}
