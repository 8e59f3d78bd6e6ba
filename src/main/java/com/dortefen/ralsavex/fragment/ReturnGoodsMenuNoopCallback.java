/*
 * Dialog callback for a rejected submission whose order status has not changed; both forms do
 * nothing, so dismissing the message leaves the return form open for another attempt.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

class ReturnGoodsMenuNoopCallback implements MenuModuleCallBack {

    final ReturnGoodsFragment fragment;

    ReturnGoodsMenuNoopCallback(final ReturnGoodsFragment fragment1){
        fragment = fragment1;
    }

    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity) {

    }

    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity, int i) {

    }
}
