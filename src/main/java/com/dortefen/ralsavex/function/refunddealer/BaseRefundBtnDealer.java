/*
 * Shared base for refund buttons. It supplies the order id from mDataSource, closes the page after
 * an order state change, decides from a reply's status whether the order has moved on, and posts a
 * refund-page refresh event.
 */
package com.dortefen.ralsavex.function.refunddealer;

import com.dortefen.ralsavex.event.order.OrderRefreshRefundPageEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.function.order.BaseOrderBtnDealer;

/**
 * @description : 退款流程基础dealer
 */
public abstract class BaseRefundBtnDealer extends BaseOrderBtnDealer {

    @Override
    protected String getOrderId() {
        if (Wormhole.check(-2129095872)) {
            Wormhole.hook("a151c177fb30736f6f2c63da7aa020c2");
        }
        // Null when there is no order data.
        return mDataSource == null ? null : mDataSource.getOrderId();
    }

    @Override
    protected void dealAfterChangeOrderState() {
        if (Wormhole.check(1861112110)) {
            Wormhole.hook("1f6d280f703afebfa3a2ac0502743c5a");
        }
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * True only for a nonzero status that differs from the local one. With local status 2, a reply
     * of 3 gives true, while 0 or 2 gives false. Missing data also gives false.
     */
    protected boolean needRefreshOrder(int status) {
        if (Wormhole.check(324924403)) {
            Wormhole.hook("487a0e504da385a6486d5893bef46029");
        }
        if (mDataSource == null) {
            return false;
        }else if(status != 0 && status != mDataSource.getStatus()) {
            return true;
        }
        return false;
    }

    public void refreshRefundPage(String orderId) {
        if (Wormhole.check(-1960915606)) {
            Wormhole.hook("4323763a1579cfebfa28f25bbdf546f0");
        }
        // Posts through EventProxy so a registered refund page can reload for this order id.
        OrderRefreshRefundPageEvent event = new OrderRefreshRefundPageEvent();
        event.setOrderId(orderId);
        EventProxy.post(event);
    }
}
