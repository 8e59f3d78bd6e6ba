package com.dortefen.ralsavex.event;

/**
 * Posted on the bus to tap the bottom tab at position, as the user would (only the home tab, 0, is
 * tapped this way).
 */
public class MainTabPerformClickEvent {

    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public MainTabPerformClickEvent() {
    }

    public MainTabPerformClickEvent(int position) {
        this.position = position;
    }
}
