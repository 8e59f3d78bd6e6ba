package com.dortefen.ralsavex.event.g;

import com.dortefen.ralsavex.framework.a.a;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

/**
 * Agrees that the platform sends the goods: sent with the order id, answered with the updated
 * order (b()).
 */
public class b extends a {
    private String orderId;
    private OrderDetailVo orderDetailVo;

    public void a(String orderId) {
        this.orderId = orderId;
    }

    public String a() {
        return orderId;
    }

    public void b(OrderDetailVo orderDetailVo) {
        this.orderDetailVo = orderDetailVo;
    }

    public OrderDetailVo b() {
        return orderDetailVo;
    }
}
