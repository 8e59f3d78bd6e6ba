package com.dortefen.ralsavex.event.g;

import com.dortefen.ralsavex.framework.a.LegacyBaseEvent;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

/**
 * Posted when an order changed so that the pages showing it refresh: either by id (they reload
 * the order) or with the new order itself.
 */
public class RefreshOrderEvent extends LegacyBaseEvent {
    private String orderId;
    private OrderDetailVo orderDetailVo;

    public RefreshOrderEvent(String orderId) {
        this.orderId = orderId;
    }

    public RefreshOrderEvent(OrderDetailVo orderDetailVo) {
        this.orderDetailVo = orderDetailVo;
        this.orderId = orderDetailVo == null ? null : orderDetailVo.getOrderId();
    }

    public String getOrderId() {
        return orderId;
    }

    public OrderDetailVo getOrderDetailVo() {
        return orderDetailVo;
    }
}
