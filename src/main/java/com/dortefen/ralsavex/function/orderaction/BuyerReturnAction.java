package com.dortefen.ralsavex.function.orderaction;

import com.dortefen.ralsavex.function.base.DealerBackedAction;
import app.order.refund.dealer.BuyerReturnDealer;

/**
 * Order action "buyerReturn": returns the goods (buyer).
 * The work is done by BuyerReturnDealer, the dealer registered for the same operation id.
 */
public class BuyerReturnAction extends DealerBackedAction {

    public BuyerReturnAction() {
        super(BuyerReturnDealer.class);
    }
}
