/*
 * A RequestEvent that carries one double amount. The amount is fixed at construction because no
 * setter exists.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class AmountEvent extends RequestEvent {

    private double amount;

    public double getAmount() {
        return amount;
    }

    public AmountEvent(double amount) {
        this.amount = amount;
        Class<Hack> hackClass = Hack.class;
    }
}
