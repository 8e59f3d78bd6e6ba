package com.dortefen.ralsavex.event.g;

import com.dortefen.ralsavex.framework.a.LegacyBaseEvent;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

/**
 * Agrees that the platform sends the goods: sent with the order id, answered with the updated
 * order (getOrderDetailVo()).
 */
public class PlatformSendAgreeEvent extends LegacyBaseEvent {
    private String orderId;
    private OrderDetailVo orderDetailVo;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderDetailVo(OrderDetailVo orderDetailVo) {
        this.orderDetailVo = orderDetailVo;
    }

    public OrderDetailVo getOrderDetailVo() {
        return orderDetailVo;
    }
}
