package com.dortefen.ralsavex.event.goodsdetail;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Posted when the number of comments of a goods changed on its detail page (a comment added or
 * loaded), so lists showing that goods update its comment count.
 */
public class CommentsCountChangeEvent extends BaseEvent {

    private long infoId;
    private int count;

    public long getInfoId() {
        return infoId;
    }

    public void setInfoId(long infoId) {
        this.infoId = infoId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
