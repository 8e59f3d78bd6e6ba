package com.dortefen.ralsavex.function.order;

import com.dortefen.ralsavex.function.base.DealerBackedAction;
import i.n0.d.h1.btndealer.SendPackageBtnDealer;

/**
 * Order action "getKuaiDiPhone": gets the courier's phone number.
 * The work is done by SendPackageBtnDealer, the dealer registered for the same operation id.
 */
public class SendPackageDealer extends DealerBackedAction {

    public SendPackageDealer() {
        super(SendPackageBtnDealer.class);
    }
}
