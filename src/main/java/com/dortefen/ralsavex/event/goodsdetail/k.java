package com.dortefen.ralsavex.event.goodsdetail;

/**
 * Posted when the user wanted an item or took it back, so that the pages showing the item
 * update it: the item id (a(long)), its new want count (a(int)) and whether it is now wanted
 * (a(boolean)).
 */
public class k extends com.dortefen.ralsavex.framework.a.LegacyBaseEvent {
    private long infoId;
    private int count;
    private boolean collected;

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

    public void a(boolean collected) {
        this.collected = collected;
    }

    public boolean c() {
        return collected;
    }
}
