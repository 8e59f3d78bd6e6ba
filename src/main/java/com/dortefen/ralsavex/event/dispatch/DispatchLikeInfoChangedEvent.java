/*
 * Carries an info item ID and a like change count; changedCount starts at 0 and infoId stays null
 * until set.
 */
package com.dortefen.ralsavex.event.dispatch;

public class DispatchLikeInfoChangedEvent extends DispatchBaseEvent {
    private String infoId;
    private int changedCount = 0;

    public int getChangedCount() {
        return changedCount;
    }

    public String getInfoId() {
        return infoId;
    }

    public void setChangedCount(int changedCount) {
        this.changedCount = changedCount;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }
}
