package com.dortefen.ralsavex.function.order;

import com.dortefen.ralsavex.function.base.DealerBackedAction;
import i.n0.d.h1.btndealer.JumpToOrderDetailDealer;

/**
 * Order action "checkOrderDetail": opens the order detail page.
 * The work is done by JumpToOrderDetailDealer, the dealer registered for the same operation id.
 */
public class OrderDetailAction extends DealerBackedAction {

    public OrderDetailAction() {
        super(JumpToOrderDetailDealer.class);
    }
}
