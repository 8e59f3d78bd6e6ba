/*
 * Dialog callback that calls confirmOrderNoNeedCode on the controller for any selection, because
 * the position is never checked.
 */
package com.dortefen.ralsavex.vo.btn.order;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

class ConfirmReceiptController$3 implements MenuModuleCallBack {
    final ConfirmReceiptController controller;

    ConfirmReceiptController$3(ConfirmReceiptController confirmReceiptController) {
        this.controller = confirmReceiptController;
        // Keeps a reference to the hackdex Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity, int i) {
    }

    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity) {
        // This also runs for a null entity, since the argument is never read.
        this.controller.confirmOrderNoNeedCode();
    }
}
