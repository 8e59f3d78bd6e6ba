/*
 * Menu callback that forwards every single-argument selection to its OrderActionHelper's
 * handleMenuCallback, whatever position was chosen; the entity is never read, and the two-argument
 * callback does nothing.
 */
package com.dortefen.ralsavex.utils.order;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

class OrderMenuCloseCallback implements MenuModuleCallBack {

    final OrderActionHelper owner;

    OrderMenuCloseCallback(OrderActionHelper owner){
        this.owner = owner;
        // reference to the hackdex Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity) {
        owner.handleMenuCallback();
    }

    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity, int i) {

    }
}
