package com.dortefen.ralsavex.function.order;

import com.dortefen.ralsavex.function.base.DealerBackedAction;
import i.n0.d.h1.btndealer.ShowCheckActionDealer;

/**
 * Order action "checkActionNum": shows the tracking numbers.
 * The work is done by ShowCheckActionDealer, the dealer registered for the same operation id.
 */
public class SheetSelectAction extends DealerBackedAction {

    public SheetSelectAction() {
        super(ShowCheckActionDealer.class);
    }
}
