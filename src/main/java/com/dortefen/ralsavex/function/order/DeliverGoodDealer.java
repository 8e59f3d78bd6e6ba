package com.dortefen.ralsavex.function.order;

import com.dortefen.ralsavex.function.base.DealerBackedAction;
import i.n0.d.h1.btndealer.PunishBtnDealer;

/**
 * Order action "faceDeliverGood": trades face to face.
 * The work is done by PunishBtnDealer, the dealer registered for the same operation id.
 */
public class DeliverGoodDealer extends DealerBackedAction {

    public DeliverGoodDealer() {
        super(PunishBtnDealer.class);
    }
}
