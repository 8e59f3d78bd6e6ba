package com.dortefen.ralsavex.event.goodsdetail;

/**
 * Deletes a comment of an item; b() is the position of the deleted comment in the shown list.
 */
public class e extends com.dortefen.ralsavex.framework.a.LegacyBaseEvent {
    private int position = -1;

    public void b(int position) {
        this.position = position;
    }

    public int b() {
        return position;
    }
}
