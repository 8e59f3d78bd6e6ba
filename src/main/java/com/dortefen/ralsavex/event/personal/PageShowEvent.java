package com.dortefen.ralsavex.event.personal;

/**
 * Posted on the bus when a page of the main screen is shown; page tells which (0 = mine).
 */
public class PageShowEvent {

    private int page;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public PageShowEvent() {
    }

    public PageShowEvent(int page) {
        this.page = page;
    }
}
