package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

/**
 * Posted on the bus after an order changed on an after-sale page (refund, return, arbitration,
 * price, address, comment), so the order's detail page shows it: either the order's new detail,
 * or only the id of the order to load again. text is an optional tip to show with it.
 */
public class OrderDetailInfoEvent extends RequestEvent {

    private OrderDetailVo orderDetail;
    private String orderId;
    private String text;

    public OrderDetailInfoEvent(OrderDetailVo orderDetail) {
        this.orderDetail = orderDetail;
        this.orderId = orderDetail == null ? null : orderDetail.getOrderId();
    }

    public OrderDetailInfoEvent(String orderId) {
        this.orderId = orderId;
    }

    public OrderDetailVo getOrderDetail() {
        return orderDetail;
    }

    /** The changed order's id: the detail's when the event carries one. */
    public String getOrderId() {
        return orderId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
