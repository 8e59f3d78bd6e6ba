package com.dortefen.ralsavex.function.order;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;

/**
 * Function: 买家提醒卖家按钮
 */
public class RemindDeliverGoodDealer extends NotifyOtherSideDealer {

    @Override
    protected String getOtherId() {
        if (Wormhole.check(2037817202)) {
            Wormhole.hook("f79e5f969e9c52c0605c9727deb471e4");
        }
        return String.valueOf(mDataSource.getSellerId());
    }
}
