package com.dortefen.ralsavex.function.orderaction;

import com.dortefen.ralsavex.function.base.DealerBackedAction;
import i.n0.d.h1.btndealer.FixPriceDealer;

/**
 * Order action "reducePrice": reduces the goods' price.
 * The work is done by FixPriceDealer, the dealer registered for the same operation id.
 */
public class ReducePriceAction extends DealerBackedAction {

    public ReducePriceAction() {
        super(FixPriceDealer.class);
    }
}
