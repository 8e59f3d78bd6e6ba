package com.dortefen.ralsavex.function.orderaction;

import com.dortefen.ralsavex.function.base.DealerBackedAction;
import app.order.refund.dealer.ArbitrationRefundDealer;

/**
 * Order action "submitArbInfo": asks the platform to arbitrate.
 * The work is done by ArbitrationRefundDealer, the dealer registered for the same operation id.
 */
public class ArbitrationPresenter extends DealerBackedAction {

    public ArbitrationPresenter() {
        super(ArbitrationRefundDealer.class);
    }
}
