package com.dortefen.ralsavex.event.order2;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.order.OrderArbitrationVo;

/**
 * Asks whether arbitration can be started for an order; the reply is kept as orderInfo, which
 * stays null on failure.
 */
public class OrderQueryEvent extends BaseEvent {
    private String orderId;
    private OrderArbitrationVo orderInfo;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public OrderArbitrationVo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderArbitrationVo orderInfo) {
        this.orderInfo = orderInfo;
    }
}
