package com.dortefen.ralsavex.function.order;

import com.dortefen.ralsavex.function.base.DealerBackedAction;
import i.n0.d.h1.btndealer.ChangePriceBtnDealer;

/**
 * Order action "fixPrice": changes the order's price.
 * The work is done by ChangePriceBtnDealer, the dealer registered for the same operation id.
 */
public class ChangePriceDealer extends DealerBackedAction {

    public ChangePriceDealer() {
        super(ChangePriceBtnDealer.class);
    }
}
