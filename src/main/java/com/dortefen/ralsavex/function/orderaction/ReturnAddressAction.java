package com.dortefen.ralsavex.function.orderaction;

import com.dortefen.ralsavex.function.base.DealerBackedAction;
import app.order.refund.dealer.ReturnAddressDealer;

/**
 * Order action "sendReturnAddress": sends the return address (seller).
 * The work is done by ReturnAddressDealer, the dealer registered for the same operation id.
 */
public class ReturnAddressAction extends DealerBackedAction {

    public ReturnAddressAction() {
        super(ReturnAddressDealer.class);
    }
}
