package com.dortefen.ralsavex.function.order;

import com.dortefen.ralsavex.function.base.DealerBackedAction;
import i.n0.d.h1.btndealer.OtherPartyDealer;

/**
 * Order action "remindOtherSide": reminds the other side of the trade.
 * The work is done by OtherPartyDealer, the dealer registered for the same operation id.
 */
public class ContactDealer extends DealerBackedAction {

    public ContactDealer() {
        super(OtherPartyDealer.class);
    }
}
