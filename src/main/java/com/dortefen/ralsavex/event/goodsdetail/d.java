package com.dortefen.ralsavex.event.goodsdetail;

/**
 * Posted when the comment count of an item changed, so that the pages showing the item update
 * it: the item id (a(long)) and its new comment count (a(int)).
 */
public class d extends com.dortefen.ralsavex.framework.a.LegacyBaseEvent {
    private long infoId;
    private int count;

    public void a(long infoId) {
        this.infoId = infoId;
    }

    public long a() {
        return infoId;
    }

    public void a(int count) {
        this.count = count;
    }

    public int b() {
        return count;
    }
}
