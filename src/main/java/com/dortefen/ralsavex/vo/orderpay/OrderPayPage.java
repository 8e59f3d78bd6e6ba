package com.dortefen.ralsavex.vo.orderpay;

import com.dortefen.ralsavex.function.base.DealerBackedAction;
import app.data.model.order.OrderPayFragment;

/**
 * Order action "getPay": pays for the order.
 * The work is done by OrderPayFragment, the dealer registered for the same operation id.
 */
public class OrderPayPage extends DealerBackedAction {

    public OrderPayPage() {
        super(OrderPayFragment.class);
    }
}
