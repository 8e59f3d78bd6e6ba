package com.dortefen.ralsavex.event.g;

import com.dortefen.ralsavex.framework.a.LegacyBaseEvent;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

/**
 * Cancels an order: sent with the order id (setOrderId) and the picked reason (setReason),
 * answered with the updated order (getOrderDetailVo()). When the server refuses because the order
 * moved on, the module records the status the client showed (setStaleStatus), and
 * isStaleStatus(status) tells whether that refusal concerns the given status.
 */
public class OrderCancelEvent extends LegacyBaseEvent {
    private static final int NO_STATE_CHANGE = Integer.MIN_VALUE;

    private String orderId;
    private String reason;
    private OrderDetailVo orderDetailVo;
    private int staleStatus = NO_STATE_CHANGE;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    public void setOrderDetailVo(OrderDetailVo orderDetailVo) {
        this.orderDetailVo = orderDetailVo;
    }

    public OrderDetailVo getOrderDetailVo() {
        return orderDetailVo;
    }

    public void setStaleStatus(int staleStatus) {
        this.staleStatus = staleStatus;
    }

    /**
     * True when the server refused the request because the order is no longer in this status.
     */
    public boolean isStaleStatus(int status) {
        return staleStatus != NO_STATE_CHANGE && staleStatus == status;
    }
}
