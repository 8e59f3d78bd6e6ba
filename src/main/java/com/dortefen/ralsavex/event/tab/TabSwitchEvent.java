package com.dortefen.ralsavex.event.tab;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Posted when the main tabs switched to tabIndex; success and type (1 = reload the home data)
 * describe the switch.
 */
public class TabSwitchEvent extends BaseEvent {

    public boolean success;

    public int type;

    private int tabIndex;

    public int getTabIndex() {
        return tabIndex;
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }
}
