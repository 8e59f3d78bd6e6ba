/*
 * Handles menu choices on the order confirmation screen: only the entry at position 2 acts,
 * submitting the order through the fragment, while positions 0 and 1, other positions and a null
 * entity return without effect.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

class OrderConfirmMenuCallback implements MenuModuleCallBack {

    final OrderConfirmFragment fragment;

    OrderConfirmMenuCallback(final OrderConfirmFragment fragment1){
        fragment = fragment1;
    }

    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity) {
        if(menuCallbackEntity == null){
            return;
        }
        int position1 = menuCallbackEntity.getPosition();
        switch (position1){
            case 0:
                break;
            case 1:
                break;
            case 2:
                fragment.submitOrder();
                break;
            default:
                break;
        }
    }

    /**
     * Callbacks delivered with the extra int argument are ignored.
     */
    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity, int i) {

    }
}
