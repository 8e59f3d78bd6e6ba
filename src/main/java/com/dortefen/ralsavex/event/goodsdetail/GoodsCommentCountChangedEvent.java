package com.dortefen.ralsavex.event.goodsdetail;

/**
 * Posted when the comment count of an item changed, so that the pages showing the item update
 * it: the item id (setInfoId) and its new comment count (setCount).
 */
public class GoodsCommentCountChangedEvent extends com.dortefen.ralsavex.framework.a.LegacyBaseEvent {
    private long infoId;
    private int count;

    public void setInfoId(long infoId) {
        this.infoId = infoId;
    }

    public long getInfoId() {
        return infoId;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
