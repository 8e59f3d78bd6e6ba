package com.dortefen.ralsavex.function.orderaction;

import com.dortefen.ralsavex.function.base.DealerBackedAction;
import app.order.refund.dealer.ConfirmReceiptDealer;

/**
 * Order action "cancelRefundAfterDeliver": withdraws the refund after delivery.
 * The work is done by ConfirmReceiptDealer, the dealer registered for the same operation id.
 */
public class NoReturnRefundPresenter extends DealerBackedAction {

    public NoReturnRefundPresenter() {
        super(ConfirmReceiptDealer.class);
    }
}
