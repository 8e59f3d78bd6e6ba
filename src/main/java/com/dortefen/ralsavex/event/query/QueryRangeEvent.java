package com.dortefen.ralsavex.event.query;

import com.dortefen.ralsavex.framework.bus.RequestEvent;

/**
 * Deletes the stored private messages of one conversation: the peer's uid (startTime) and the id of
 * the newest message to delete (endTime).
 */
public class QueryRangeEvent extends RequestEvent {

    private long startTime;
    private long endTime;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

}
