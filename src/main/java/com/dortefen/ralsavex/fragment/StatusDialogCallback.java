/*
 * Handles the button of the order-status-changed dialog. It posts a detail event for the order id,
 * then the refresh text event, and then closes the refund page. The two-argument callback does
 * nothing.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.event.order.OrderDetailInfoEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

class StatusDialogCallback implements MenuModuleCallBack {

    final OrderRefundFragment2 refundFragment;

    StatusDialogCallback(OrderRefundFragment2 fragment) {
        refundFragment = fragment;
    }

    @Override
    public void callback(MenuCallbackEntity item) {
        EventManager.postEvent(new OrderDetailInfoEvent(refundFragment.orderId));
        refundFragment.postRefreshEvent();
        refundFragment.finishHost();
    }

    @Override
    public void callback(MenuCallbackEntity item, int parentPos) {

    }
}
