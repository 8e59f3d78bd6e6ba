/*
 * Abstract base for message-change events. status says what happened, using one of four constants,
 * and changedCount gives the size of the change.
 */
package com.dortefen.ralsavex.event.dispatch;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public abstract class DispatchMessageChangedBaseEvent extends BaseEvent {

    public static final int STATUS_NEW_MSG = 1;
    public static final int STATUS_CLEAR_UNREAD = 2;
    public static final int STATUS_GET_UNREAD_COUNT = 3;
    public static final int STATUS_DELETE = 4;

    /**
     * Defaults to 0, which is none of the four status codes.
     */
    private int status;
    private int changedCount;

    public int getChangedCount() {
        return changedCount;
    }

    public int getStatus() {
        return status;
    }

    public void setChangedCount(int changedCount) {
        this.changedCount = changedCount;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
