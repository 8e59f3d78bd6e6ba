package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class RefuseOrderEvent extends BaseEvent {
    private String orderId;
    private String reason;
    private OrderDetailVo vo;
    private int status;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public OrderDetailVo getVo() {
        return vo;
    }

    public void setVo(OrderDetailVo vo) {
        this.vo = vo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * True only when a non-zero status was stored and it differs from the argument.
     */
    public boolean needRefreshOrder(int status) {
        return this.status != 0 && this.status != status;
    }
}
