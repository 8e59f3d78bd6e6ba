/*
 * Menu callback for the refund application screen. The single-argument callback posts an order
 * detail event carrying the owner's order id, asks the owner to refresh the order and then
 * finishes its host; the two-argument variant does nothing.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.event.order.OrderDetailInfoEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

class RefundMenuCallback implements MenuModuleCallBack {

    final RefundApplyFragment owner;

    RefundMenuCallback(RefundApplyFragment fragment) {
        owner = fragment;
        // keeps a reference to Hack
        Class<Hack> hack = Hack.class;
    }

    @Override
    public void callback(MenuCallbackEntity entity) {
        final OrderDetailInfoEvent event = new OrderDetailInfoEvent(owner.orderId);
        EventManager.postEvent(event);
        owner.refreshOrder();
        owner.finishHost();
    }

    @Override
    public void callback(MenuCallbackEntity entity, int position) {

    }
}
