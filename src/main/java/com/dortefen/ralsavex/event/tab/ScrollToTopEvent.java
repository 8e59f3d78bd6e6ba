package com.dortefen.ralsavex.event.tab;

/**
 * Asks the page of a tab to scroll its list back to the top: the tab index (0 = home), the kind
 * of request (type) and how to scroll (scrollType, 0 = jump straight to the first item).
 */
public class ScrollToTopEvent {

    private int tabIndex;
    private int type;
    private int scrollType;

    public int getTabIndex() {
        return tabIndex;
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getScrollType() {
        return scrollType;
    }

    public void setScrollType(int scrollType) {
        this.scrollType = scrollType;
    }
}
