package com.dortefen.ralsavex.event.order3;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import java.util.Map;

/**
 * Request to change an order's status (e.g. apply for a refund): sent with its params, answered
 * with the refreshed order detail, or with the status the server reported on failure.
 */
public class OrderStatusEvent extends BaseEvent {
    private Map<String, String> params;
    private OrderDetailVo orderDetail;
    private int status;

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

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
}
