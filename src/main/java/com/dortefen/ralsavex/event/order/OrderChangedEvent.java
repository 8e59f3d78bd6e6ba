package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.bus.RequestEvent;

/**
 * Posted after an order changed (null order id: any order), so order pages reload it.
 */
public class OrderChangedEvent extends RequestEvent {

    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

}
