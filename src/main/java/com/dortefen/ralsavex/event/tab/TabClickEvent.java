package com.dortefen.ralsavex.event.tab;

/**
 * Posted when a main tab is clicked. type tells what the click means to the page of that tab;
 * type 1 asks it to scroll its list back to the top.
 */
public class TabClickEvent {

    private int type;

    public TabClickEvent() {
    }

    public TabClickEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
