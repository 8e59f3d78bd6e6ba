package com.dortefen.ralsavex.event.goodsdetail;

/**
 * Posted when the user wanted an item or took it back, so that the pages showing the item
 * update it: the item id (setInfoId), its new want count (setCount) and whether it is now wanted
 * (setCollected).
 */
public class GoodsLoveChangedEvent extends com.dortefen.ralsavex.framework.a.LegacyBaseEvent {
    private long infoId;
    private int count;
    private boolean collected;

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

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    public boolean isCollected() {
        return collected;
    }
}
