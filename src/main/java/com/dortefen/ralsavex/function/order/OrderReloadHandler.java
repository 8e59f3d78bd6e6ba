package com.dortefen.ralsavex.function.order;

import com.dortefen.ralsavex.function.base.DealerBackedAction;
import i.n0.d.h1.btndealer.CancelOrderDealer2;

/**
 * Order action "cancelArbInfo": withdraws the arbitration request.
 * The work is done by CancelOrderDealer2, the dealer registered for the same operation id.
 */
public class OrderReloadHandler extends DealerBackedAction {

    public OrderReloadHandler() {
        super(CancelOrderDealer2.class);
    }
}
