package com.dortefen.ralsavex.function.order;

import com.dortefen.ralsavex.function.base.DealerBackedAction;
import i.n0.d.h1.btndealer.SubmitOrderRequestDealer;

/**
 * Order action "deliver": delivers the goods (seller).
 * The work is done by SubmitOrderRequestDealer, the dealer registered for the same operation id.
 */
public class ButtonListAction extends DealerBackedAction {

    public ButtonListAction() {
        super(SubmitOrderRequestDealer.class);
    }
}
