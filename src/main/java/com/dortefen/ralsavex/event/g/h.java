package com.dortefen.ralsavex.event.g;

import com.dortefen.ralsavex.framework.a.a;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

/**
 * Cancels an order: sent with the order id (a(String)) and the picked reason (b(String)),
 * answered with the updated order (c()). When the server refuses because the order moved on,
 * the module records the status the client showed (d(int)), and a(status) tells whether that
 * refusal concerns the given status.
 */
public class h extends a {
    private static final int NO_STATE_CHANGE = Integer.MIN_VALUE;

    private String orderId;
    private String reason;
    private OrderDetailVo orderDetailVo;
    private int staleStatus = NO_STATE_CHANGE;

    public void a(String orderId) {
        this.orderId = orderId;
    }

    public String a() {
        return orderId;
    }

    public void b(String reason) {
        this.reason = reason;
    }

    public String b() {
        return reason;
    }

    public void c(OrderDetailVo orderDetailVo) {
        this.orderDetailVo = orderDetailVo;
    }

    public OrderDetailVo c() {
        return orderDetailVo;
    }

    public void d(int staleStatus) {
        this.staleStatus = staleStatus;
    }

    /**
     * True when the server refused the request because the order is no longer in this status.
     */
    public boolean a(int status) {
        return staleStatus != NO_STATE_CHANGE && staleStatus == status;
    }
}
