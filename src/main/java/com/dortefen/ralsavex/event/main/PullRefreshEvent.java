package com.dortefen.ralsavex.event.main;

/**
 * Asks the page of the main tab at position to scroll to the top and refresh.
 */
public class PullRefreshEvent {

    private int position;

    public PullRefreshEvent() {
    }

    public PullRefreshEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
