package com.dortefen.ralsavex.function.order;

import com.dortefen.ralsavex.function.base.DealerBackedAction;
import i.n0.d.h1.btndealer.BottomSelectBtnDealer;

/**
 * Order action "mergeOp": shows the merged operations as a list.
 * The work is done by BottomSelectBtnDealer, the dealer registered for the same operation id.
 */
public class ButtonListDealer extends DealerBackedAction {

    public ButtonListDealer() {
        super(BottomSelectBtnDealer.class);
    }
}
