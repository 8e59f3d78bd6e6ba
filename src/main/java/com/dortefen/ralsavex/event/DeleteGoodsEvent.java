package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

import java.util.List;

/**
 * Request to remove goods from the favorites list: the ids of the goods to delete. The result is
 * read from the error code (0 is success) and error message.
 */
public class DeleteGoodsEvent extends BaseEvent {

    private List<Long> goodsIds;

    public List<Long> getGoodsIds() {
        return goodsIds;
    }

    public void setGoodsIds(List<Long> goodsIds) {
        this.goodsIds = goodsIds;
    }
}
