package com.dortefen.ralsavex.vo.btn.order;

import com.dortefen.ralsavex.event.g.CreditLevelCheckEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.codeinput.OrderCaptchaTimer;
import com.dortefen.ralsavex.utils.StringUtil;

class ConfirmReceiptController$2 implements MenuModuleCallBack {
    final ConfirmReceiptController controller;
    final CreditLevelCheckEvent event;

    ConfirmReceiptController$2(ConfirmReceiptController confirmReceiptController, CreditLevelCheckEvent confirmEvent) {
        this.controller = confirmReceiptController;
        this.event = confirmEvent;
        // Keeps a reference to the hackdex Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity, int i) {
    }

    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity) {
        // Position 2 clears the timer keyed by event.getPhoneNum() and the order id, then reopens code
        // input; other positions do nothing.
        if (menuCallbackEntity.getPosition() == 2) {
            // The timer removal is skipped when StringUtil.isNullOrEmpty(getPhoneNum()) is true or no order is held, but code
            // input still opens.
            if (!StringUtil.isNullOrEmpty(this.event.getPhoneNum()) && this.controller.mOrderDetailVo != null) {
                OrderCaptchaTimer.removeTime(this.event.getPhoneNum(), this.controller.mOrderDetailVo.getOrderId());
            }
            this.controller.showInputCode(this.event);
        }
    }
}
