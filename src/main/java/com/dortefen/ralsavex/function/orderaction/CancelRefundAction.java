package com.dortefen.ralsavex.function.orderaction;

import com.dortefen.ralsavex.function.base.DealerBackedAction;
import app.order.refund.dealer.CompleteOrderDealer;

/**
 * Order action "cancelRefund": withdraws the refund request.
 * The work is done by CompleteOrderDealer, the dealer registered for the same operation id.
 */
public class CancelRefundAction extends DealerBackedAction {

    public CancelRefundAction() {
        super(CompleteOrderDealer.class);
    }
}
