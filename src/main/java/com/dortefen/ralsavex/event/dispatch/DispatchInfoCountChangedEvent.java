package com.dortefen.ralsavex.event.dispatch;

/**
 * Broadcast after a goods detail loads: the latest view, collect and comment counts of one info,
 * so lists showing that info can update their numbers.
 */
public class DispatchInfoCountChangedEvent extends DispatchBaseEvent {

    private String infoId;
    private int viewCount;
    private int collectCount;
    private int commentCount;

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }
}
