/*
 * Confirm-dialog callback that calls the controller's confirmReceipt only when position 2 is
 * chosen; a null entity or any other position does nothing.
 */
package com.dortefen.ralsavex.vo.btn.order;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

class ConfirmReceiptController$1 implements MenuModuleCallBack {
    /**
     * The controller that showed the dialog, kept so the selection can be forwarded back to it.
     */
    final ConfirmReceiptController controller;

    ConfirmReceiptController$1(ConfirmReceiptController confirmReceiptController) {
        this.controller = confirmReceiptController;
        // Keeps a reference to the hackdex Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity, int i) {
    }

    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity) {
        if (menuCallbackEntity != null && menuCallbackEntity.getPosition() == 2) {
            this.controller.confirmReceipt();
        }
    }
}
