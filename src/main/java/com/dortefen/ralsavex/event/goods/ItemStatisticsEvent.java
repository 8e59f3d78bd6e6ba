package com.dortefen.ralsavex.event.goods;

/**
 * Posted on the bus with the new view, comment and collect counts of one goods item.
 */
public class ItemStatisticsEvent {

    private String infoId;
    private int viewCount;
    private int commentCount;
    private int collectCount;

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

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }
}
