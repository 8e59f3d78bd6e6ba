/*
 * Handles the view-order-detail button by opening the detail page for the current order id, with
 * no event round trip.
 */
package com.dortefen.ralsavex.function.order;

import com.dortefen.ralsavex.fragment.OrderDetailsFragment;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

/**
 * 查看订单详情按钮处理
 *
 */
public class CheckOrderDetailDealer extends BaseOrderBtnDealer {

    @Override
    public void deal() {
        if (Wormhole.check(-1293976529)) {
            Wormhole.hook("5f8165084b273f9b3b0cddef6a6fee0a");
        }
        // Navigates on every press with the current activity and order id; this class adds no
        // guard of its own.
        OrderDetailsFragment.JumpToOrderDetailPage(getActivity(), getOrderId());
    }

    @Override
    public void eventCallBack(BaseEvent eventWrapper) {
        if (Wormhole.check(-1656608674)) {
            Wormhole.hook("1b178d2edfa5273e37a490b176df79fa");
        }


    }

    @Override
    public void eventCallBackMainThread(BaseEvent eventWrapper) {
        if (Wormhole.check(-194965318)) {
            Wormhole.hook("2719962a396baea8b23aad9261e0a6ed");
        }


    }

}
