package com.dortefen.ralsavex.function.order;

import com.dortefen.ralsavex.function.base.DealerBackedAction;
import i.n0.d.h1.btndealer.FullRefundDealer;

/**
 * Order action "applyRefundMoney": applies for a refund of the money.
 * The work is done by FullRefundDealer, the dealer registered for the same operation id.
 */
public class DirectRefundHandler extends DealerBackedAction {

    public DirectRefundHandler() {
        super(FullRefundDealer.class);
    }
}
