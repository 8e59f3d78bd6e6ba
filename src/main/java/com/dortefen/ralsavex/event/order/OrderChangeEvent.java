package com.dortefen.ralsavex.event.order;

/**
 * Posted on the event bus when an order changed on the client (created, paid or its pay result
 * known), so the order lists and the goods page of infoId can refresh.
 */
public class OrderChangeEvent {

    private final String orderId;
    private final String infoId;

    public OrderChangeEvent(String orderId, String infoId) {
        this.orderId = orderId;
        this.infoId = infoId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getInfoId() {
        return infoId;
    }
}
