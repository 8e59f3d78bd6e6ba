package com.dortefen.ralsavex.function.order;

import com.dortefen.ralsavex.function.base.DealerBackedAction;
import i.n0.d.h1.btndealer.CancelReasonDealer;

/**
 * Order action "cancelOrder": cancels an unpaid order after asking for a reason.
 * The work is done by CancelReasonDealer, the dealer registered for the same operation id.
 */
public class CancelOrderAction extends DealerBackedAction {

    public CancelOrderAction() {
        super(CancelReasonDealer.class);
    }
}
