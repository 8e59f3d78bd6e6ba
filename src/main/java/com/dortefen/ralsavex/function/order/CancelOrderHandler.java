package com.dortefen.ralsavex.function.order;

import com.dortefen.ralsavex.function.base.DealerBackedAction;
import i.n0.d.h1.btndealer.OrderDetailDealer;

/**
 * Order action "confirmBuy": agrees to the seller's platform delivery.
 * The work is done by OrderDetailDealer, the dealer registered for the same operation id.
 */
public class CancelOrderHandler extends DealerBackedAction {

    public CancelOrderHandler() {
        super(OrderDetailDealer.class);
    }
}
