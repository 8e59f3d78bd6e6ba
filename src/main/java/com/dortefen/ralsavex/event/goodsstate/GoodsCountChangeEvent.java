package com.dortefen.ralsavex.event.goodsstate;

/**
 * Posted when the counts of a goods changed (favourites, views, comments), so the lists showing
 * the goods with infoId can update its item.
 */
public class GoodsCountChangeEvent {

    private String infoId;
    private int collectCount;
    private int viewCount;
    private int commentCount;

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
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
}
