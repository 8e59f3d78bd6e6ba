package com.dortefen.ralsavex.function.order;

import com.dortefen.ralsavex.function.base.DealerBackedAction;
import i.n0.d.h1.btndealer.RefundDealer;

/**
 * Order action "applyForRefund": applies for a refund.
 * The work is done by RefundDealer, the dealer registered for the same operation id.
 */
public class RefundHandler extends DealerBackedAction {

    public RefundHandler() {
        super(RefundDealer.class);
    }
}
