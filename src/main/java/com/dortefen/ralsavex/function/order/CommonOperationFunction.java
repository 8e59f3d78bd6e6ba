package com.dortefen.ralsavex.function.order;

import com.dortefen.ralsavex.function.base.DealerBackedAction;
import i.n0.d.h1.btndealer.UpdateOrderDealer;

/**
 * Order action "commonOperation": runs the server's common order operation.
 * The work is done by UpdateOrderDealer, the dealer registered for the same operation id.
 */
public class CommonOperationFunction extends DealerBackedAction {

    public CommonOperationFunction() {
        super(UpdateOrderDealer.class);
    }
}
