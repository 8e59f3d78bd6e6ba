package com.dortefen.ralsavex.event.j;

import com.dortefen.ralsavex.vo.order.OrderDetailVo;

/**
 * Cancels a refund request: sent with the order number and the order status the page shows,
 * answered with the updated order as getOrderDetailVo() (null when the cancel failed) and the
 * order status the server reported as getStatus().
 */
public class CancelRefundRequestEvent extends com.dortefen.ralsavex.framework.a.LegacyBaseEvent {
    private String orderNumber;
    private int orderStatus;
    private OrderDetailVo orderDetailVo;
    private int status;

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderDetailVo(OrderDetailVo orderDetailVo) {
        this.orderDetailVo = orderDetailVo;
    }

    public OrderDetailVo getOrderDetailVo() {
        return orderDetailVo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
