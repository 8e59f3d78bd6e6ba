package com.dortefen.ralsavex.event;

/**
 * Broadcast when the home pages are shown or hidden. The feed pages read the state (also given
 * by getType; 0 = shown, any other value = hidden); the category page reads the visibility
 * (1 = shown).
 */
public class PageVisibilityEvent {

    private int state;
    private int visibility;
    /** Index of the main tab shown when the event was posted. */
    private int tabIndex;

    public PageVisibilityEvent() {
    }

    public PageVisibilityEvent(boolean shown) {
        this.state = shown ? 0 : 1;
        this.visibility = shown ? 1 : 0;
    }

    public int getState() {
        return state;
    }

    /** Same as getState. */
    public int getType() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }
}
