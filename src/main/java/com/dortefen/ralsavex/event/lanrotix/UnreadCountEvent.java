package com.dortefen.ralsavex.event.lanrotix;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Posted when the total count of unread messages changed.
 */
public class UnreadCountEvent extends BaseEvent {

    private int totalCount;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
