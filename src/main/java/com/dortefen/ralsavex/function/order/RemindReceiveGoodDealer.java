package com.dortefen.ralsavex.function.order;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;

/**
 * Function: 卖家通知买家按钮.
 */
public class RemindReceiveGoodDealer extends NotifyOtherSideDealer {

    @Override
    protected String getOtherId() {
        if (Wormhole.check(484016633)) {
            Wormhole.hook("bb411fc9a972160863d8d0549b6c7677");
        }
        return String.valueOf(mDataSource.getBuyerId());
    }
}
