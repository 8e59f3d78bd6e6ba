package com.dortefen.ralsavex.lanrotix.event;

/**
 * Posted when a group page must reload, e.g. after the user joined the group. needRefresh set by
 * the sender asks the home page to load the group detail again once the join went through.
 */
public class LanrotixRefreshEvent2 {

    private boolean needRefresh;

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    /** Whether the receiving page should load the detail again because of a join. */
    public boolean getLoadDetailOnJoin() {
        return needRefresh;
    }
}
