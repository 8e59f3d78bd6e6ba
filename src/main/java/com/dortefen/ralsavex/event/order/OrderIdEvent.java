package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Posted after an order changed (null id: any order), so the pages showing it reload.
 */
public class OrderIdEvent extends BaseEvent {

    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

}
