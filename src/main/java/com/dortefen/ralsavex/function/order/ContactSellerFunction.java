package com.dortefen.ralsavex.function.order;

import com.dortefen.ralsavex.function.base.DealerBackedAction;
import i.n0.d.h1.btndealer.OrderBtnPresenter;

/**
 * Order action "contactServicer": contacts customer service.
 * The work is done by OrderBtnPresenter, the dealer registered for the same operation id.
 */
public class ContactSellerFunction extends DealerBackedAction {

    public ContactSellerFunction() {
        super(OrderBtnPresenter.class);
    }
}
