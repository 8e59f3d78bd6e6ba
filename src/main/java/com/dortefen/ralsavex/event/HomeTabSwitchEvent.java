package com.dortefen.ralsavex.event;

/**
 * Posted on the bus to switch the main page to the bottom tab at position.
 */
public class HomeTabSwitchEvent {

    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public HomeTabSwitchEvent() {
    }

    public HomeTabSwitchEvent(int position) {
        this.position = position;
    }
}
