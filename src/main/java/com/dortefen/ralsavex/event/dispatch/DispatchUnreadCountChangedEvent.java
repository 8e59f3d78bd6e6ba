/*
 * Reports a change in an unread count, pairing the amount with a string unreadType that tells
 * receivers which count it applies to; unreadType is null until set.
 */
package com.dortefen.ralsavex.event.dispatch;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class DispatchUnreadCountChangedEvent extends BaseEvent {
    private int changedCount;
    private String unreadType;

    public int getChangedCount() {
        return changedCount;
    }

    public String getUnreadType() {
        return unreadType;
    }

    public void setChangedCount(int changedCount) {
        this.changedCount = changedCount;
    }

    public void setUnreadType(String unreadType) {
        this.unreadType = unreadType;
    }
}
