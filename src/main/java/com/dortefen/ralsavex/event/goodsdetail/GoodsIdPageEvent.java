package com.dortefen.ralsavex.event.goodsdetail;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Posted by the goods detail page after a message was left on an item: the item and its message
 * count now.
 */
public class GoodsIdPageEvent extends BaseEvent {

    private long goodsId;
    private int page;

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

}
