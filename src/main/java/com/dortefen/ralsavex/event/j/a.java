package com.dortefen.ralsavex.event.j;

import com.dortefen.ralsavex.vo.order.OrderDetailVo;

/**
 * Cancels a refund request: sent with the order number and the order status the page shows,
 * answered with the updated order as a() (null when the cancel failed) and the order status the
 * server reported as b().
 */
public class a extends com.dortefen.ralsavex.framework.a.a {
    private String orderNumber;
    private int orderStatus;
    private OrderDetailVo orderDetailVo;
    private int status;

    public void a(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String c() {
        return orderNumber;
    }

    public void a(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int d() {
        return orderStatus;
    }

    public void a(OrderDetailVo orderDetailVo) {
        this.orderDetailVo = orderDetailVo;
    }

    public OrderDetailVo a() {
        return orderDetailVo;
    }

    public void b(int status) {
        this.status = status;
    }

    public int b() {
        return status;
    }
}
