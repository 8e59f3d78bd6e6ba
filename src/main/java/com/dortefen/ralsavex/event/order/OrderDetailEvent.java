package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

/**
 * Asks for one order's detail by its id; the answer is left in {@link #orderDetail} (null when the
 * request failed, the error message then set).
 */
public class OrderDetailEvent extends RequestEvent {

    public OrderDetailVo orderDetail;
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public OrderDetailVo getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(OrderDetailVo orderDetail) {
        this.orderDetail = orderDetail;
    }
}
