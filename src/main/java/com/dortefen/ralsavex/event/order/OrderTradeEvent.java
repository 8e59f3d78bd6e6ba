package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.bus.RequestEvent;

/**
 * Request event for the modules of EventModuleRegistry: carries the values the sender sets and the module's reply.
 */
public class OrderTradeEvent extends RequestEvent {
    private String tradeNo;
    private String orderId;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getOrderId() {
        return orderId;
    }
}
