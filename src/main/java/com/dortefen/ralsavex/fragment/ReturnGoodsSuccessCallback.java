/*
 * Dialog callback used when the reply reports that the order's status has changed: it posts an
 * OrderDetailInfoEvent for the order id, clears the shared order text, then closes the host
 * activity.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.event.order.OrderDetailInfoEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

class ReturnGoodsSuccessCallback implements MenuModuleCallBack {

    final ReturnGoodsFragment fragment;

    ReturnGoodsSuccessCallback(final ReturnGoodsFragment fragment1){
        fragment = fragment1;
    }

    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity) {
        EventManager.postEvent(new OrderDetailInfoEvent(fragment.orderId));
        fragment.clearOrderText();
        fragment.finishHost();
    }

    /**
     * The two-argument form does nothing.
     */
    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity, int i) {

    }
}
