package com.dortefen.ralsavex.event.goodsdetail;

/**
 * Asks the goods detail page of the given page token to open its message (comment) input.
 */
public class LeaveMessageEvent {
    /** Whether the input opens by itself. */
    private boolean autoOpen;
    private String pageToken;
    /** Where the message is sent from (1: the bottom bar). */
    private int sendType;

    public boolean isAutoOpen() {
        return autoOpen;
    }

    public void setAutoOpen(boolean autoOpen) {
        this.autoOpen = autoOpen;
    }

    public String getPageToken() {
        return pageToken;
    }

    public void setPageToken(String pageToken) {
        this.pageToken = pageToken;
    }

    public int getSendType() {
        return sendType;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }
}
