package com.dortefen.ralsavex.function.orderaction;

import com.dortefen.ralsavex.function.base.DealerBackedAction;
import app.order.refund.dealer.RejectRefundDealer;

/**
 * Order action "refuseRefund": refuses the refund.
 * The work is done by RejectRefundDealer, the dealer registered for the same operation id.
 */
public class RejectRefundAction extends DealerBackedAction {

    public RejectRefundAction() {
        super(RejectRefundDealer.class);
    }
}
