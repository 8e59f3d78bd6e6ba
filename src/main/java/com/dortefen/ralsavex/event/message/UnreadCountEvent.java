package com.dortefen.ralsavex.event.message;

/**
 * Posted on the event bus when the number of unread messages of the message center changed, so
 * pages showing a message badge update it.
 */
public class UnreadCountEvent {

    /** Unread messages over all conversations and notices. */
    private int totalCount;

    public UnreadCountEvent() {
    }

    public UnreadCountEvent(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
