package com.dortefen.ralsavex.event.subscribe;

import com.dortefen.ralsavex.vo.cate.MainCategorySubscribeItemVo;

/**
 * Posted when a subscription was added (type 1) or modified (type 2); subscribeItem is the
 * subscription as it is now.
 */
public class SubscribeChangedEvent {

    private int type;
    private MainCategorySubscribeItemVo subscribeItem;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public MainCategorySubscribeItemVo getSubscribeItem() {
        return subscribeItem;
    }

    public void setSubscribeItem(MainCategorySubscribeItemVo subscribeItem) {
        this.subscribeItem = subscribeItem;
    }
}
