package com.dortefen.ralsavex.function.order;

import com.dortefen.ralsavex.function.base.DealerBackedAction;
import i.n0.d.h1.btndealer.SellerDealer;

/**
 * Order action "remindDeliverGood": reminds the seller to deliver.
 * The work is done by SellerDealer, the dealer registered for the same operation id.
 */
public class SellerContactDealer extends DealerBackedAction {

    public SellerContactDealer() {
        super(SellerDealer.class);
    }
}
