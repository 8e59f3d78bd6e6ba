package com.dortefen.ralsavex.event.order2;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Asks for the native M-site pay URL of an order with the given pay type; nativeMUrl stays null
 * unless the server returned one.
 */
public class PayUrlEvent extends BaseEvent {
    private String orderId;
    private String payType;
    private String nativeMUrl;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getNativeMUrl() {
        return nativeMUrl;
    }

    public void setNativeMUrl(String nativeMUrl) {
        this.nativeMUrl = nativeMUrl;
    }
}
