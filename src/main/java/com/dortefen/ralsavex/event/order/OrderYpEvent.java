package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.vo.order.OrderYpVo;

/**
 * Request event for the modules of EventModuleRegistry: carries the values the sender sets and the module's reply.
 */
public class OrderYpEvent extends RequestEvent {
    private OrderYpVo[] orderYpList;
    private String orderId;

    public OrderYpVo[] getOrderYpList() {
        return orderYpList;
    }

    public void setOrderYpList(OrderYpVo[] orderYpList) {
        this.orderYpList = orderYpList;
    }

    public String getOrderId() {
        return orderId;
    }
}
