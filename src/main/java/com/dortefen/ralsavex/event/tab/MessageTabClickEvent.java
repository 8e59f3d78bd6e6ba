package com.dortefen.ralsavex.event.tab;

/**
 * Posted on the bus when the message tab was tapped; tabIndex is the tab that was shown before.
 */
public class MessageTabClickEvent {

    private int tabIndex;

    public int getTabIndex() {
        return tabIndex;
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public MessageTabClickEvent() {
    }

    public MessageTabClickEvent(int tabIndex) {
        this.tabIndex = tabIndex;
    }
}
