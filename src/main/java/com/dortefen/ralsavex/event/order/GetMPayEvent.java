package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class GetMPayEvent extends BaseEvent {
    private String nativeMUrl;
    private String orderId;
    private String payType;

    public String getNativeMUrl() {
        return nativeMUrl;
    }

    public void setNativeMUrl(String nativeMUrl) {
        this.nativeMUrl = nativeMUrl;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayType() {
        return payType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
