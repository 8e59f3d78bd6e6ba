package com.dortefen.ralsavex.function.orderaction;

import com.dortefen.ralsavex.function.base.DealerBackedAction;
import app.order.refund.dealer.YoupinAgreeRefundDealer;

/**
 * Order action "agreeRefund": agrees to the refund.
 * The work is done by YoupinAgreeRefundDealer, the dealer registered for the same operation id.
 */
public class OrderRefundPresenter extends DealerBackedAction {

    public OrderRefundPresenter() {
        super(YoupinAgreeRefundDealer.class);
    }
}
