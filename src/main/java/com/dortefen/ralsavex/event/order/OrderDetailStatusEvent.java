package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

/**
 * Request event for the modules of EventModuleRegistry: carries the values the sender sets and the module's reply.
 */
public class OrderDetailStatusEvent extends RequestEvent {
    private OrderDetailVo orderDetail;
    private int status;
    private String orderId;
    private String statusText;

    public OrderDetailVo getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(OrderDetailVo orderDetail) {
        this.orderDetail = orderDetail;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getStatusText() {
        return statusText;
    }
}
