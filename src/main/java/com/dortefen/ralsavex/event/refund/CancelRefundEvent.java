package com.dortefen.ralsavex.event.refund;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import java.util.Map;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class CancelRefundEvent extends BaseEvent {
    private Map<String,String> params;
    private int cancelType;
    private int status;
    private OrderDetailVo vo;
    private String orderId;

    public Map<String,String> getParams() {
        return params;
    }

    public void setParams(Map<String,String> params) {
        this.params = params;
    }

    public int getCancelType() {
        return cancelType;
    }

    public void setCancelType(int cancelType) {
        this.cancelType = cancelType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public OrderDetailVo getVo() {
        return vo;
    }

    public void setVo(OrderDetailVo vo) {
        this.vo = vo;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
