package com.dortefen.ralsavex.event;

/**
 * Posted when the guide pager switches page: index is the page now shown.
 */
public class GuideIndexEvent {

    public int index;

    public GuideIndexEvent() {
    }

    public GuideIndexEvent(int index) {
        this.index = index;
    }
}
