package com.dortefen.ralsavex.event;

/**
 * Posted as a home or category guide list scrolls: the list's RecyclerView scroll state (0 =
 * idle, 1 = dragging, 2 = settling) and the kind of list (type).
 */
public class GuideScrollEvent {

    private int scrollState;
    private int type;

    public GuideScrollEvent() {
    }

    public GuideScrollEvent(int scrollState) {
        this.scrollState = scrollState;
    }

    public int getScrollState() {
        return scrollState;
    }

    /** Same as getScrollState. */
    public int getState() {
        return scrollState;
    }

    public void setScrollState(int scrollState) {
        this.scrollState = scrollState;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
