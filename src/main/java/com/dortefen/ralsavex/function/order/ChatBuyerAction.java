package com.dortefen.ralsavex.function.order;

import com.dortefen.ralsavex.function.base.DealerBackedAction;
import i.n0.d.h1.btndealer.BuyerIdDealer;

/**
 * Order action "remindReceiveGood": reminds the buyer to confirm receipt.
 * The work is done by BuyerIdDealer, the dealer registered for the same operation id.
 */
public class ChatBuyerAction extends DealerBackedAction {

    public ChatBuyerAction() {
        super(BuyerIdDealer.class);
    }
}
