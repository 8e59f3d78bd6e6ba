package com.dortefen.ralsavex.function.orderaction;

import com.dortefen.ralsavex.function.base.DealerBackedAction;
import i.n0.d.h1.btndealer.CancelOrderDealer;

/**
 * Order action "refuseOrder": refuses the order (seller).
 * The work is done by CancelOrderDealer, the dealer registered for the same operation id.
 */
public class RefuseOrderAction extends DealerBackedAction {

    public RefuseOrderAction() {
        super(CancelOrderDealer.class);
    }
}
