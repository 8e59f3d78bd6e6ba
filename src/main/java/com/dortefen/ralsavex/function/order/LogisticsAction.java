package com.dortefen.ralsavex.function.order;

import com.dortefen.ralsavex.function.base.DealerBackedAction;
import i.n0.d.h1.btndealer.LogisticsDealer;

/**
 * Order action "shipDeliverGood": ships the goods by courier.
 * The work is done by LogisticsDealer, the dealer registered for the same operation id.
 */
public class LogisticsAction extends DealerBackedAction {

    public LogisticsAction() {
        super(LogisticsDealer.class);
    }
}
