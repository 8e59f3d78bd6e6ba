package com.dortefen.ralsavex.event.goodsdetail;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Posted when a goods item's comment count changed: its info id and the new count.
 */
public class GoodsCountEvent extends BaseEvent {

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
