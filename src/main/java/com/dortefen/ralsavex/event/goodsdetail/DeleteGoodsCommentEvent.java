package com.dortefen.ralsavex.event.goodsdetail;

/**
 * Deletes a comment of an item; getPosition() is the position of the deleted comment in the shown list.
 */
public class DeleteGoodsCommentEvent extends com.dortefen.ralsavex.framework.a.LegacyBaseEvent {
    private int position = -1;

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
