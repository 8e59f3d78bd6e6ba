package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.GoodsOnSellingListItemVo;

/**
 * Carries a goods row as the server now has it; the list replaces its row with the same id.
 */
public class ItemUpdateEvent extends BaseEvent {

    private GoodsOnSellingListItemVo item;

    public GoodsOnSellingListItemVo getItem() {
        return item;
    }

    public void setItem(GoodsOnSellingListItemVo item) {
        this.item = item;
    }
}
