/*
 * Carries an order number given at construction; getNumber returns it, and with no setter it
 * cannot change afterwards.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class GetBuyerInfoEvent extends BaseEvent {
    private String orderNumber;

    public GetBuyerInfoEvent(String number){
        orderNumber = number;
    }

    public String getNumber(){
        return orderNumber;
    }
}
