package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Asks the server for the result of a payment (pay id and order id). The reply puts a PayResultVo
 * in data, or leaves it null with an error message.
 */
public class PayEvent extends BaseEvent {

    private String payId;
    private String orderId;

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

}
