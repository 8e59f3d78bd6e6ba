package com.dortefen.ralsavex.event.a;

/**
 * Posted when an item's detail page is left, so that the lists showing the item update its
 * counts: the item id (setInfoId), its view count (setViewCount), want count (setCollectCount) and
 * comment count (setCommentCount).
 */
public class InfoCountChangeEvent extends com.dortefen.ralsavex.framework.a.LegacyBaseEvent {
    private String infoId;
    private int viewCount;
    private int collectCount;
    private int commentCount;

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getInfoId() {
        return infoId;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getCommentCount() {
        return commentCount;
    }
}
