package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class FixPriceEvent extends BaseEvent {
    private OrderDetailVo vo;
    private int status;
    private String orderId;
    private Object price;
    private Object freight;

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

    public String getOrderId() {
        return orderId;
    }

    public Object getPrice() {
        return price;
    }

    public Object getFreight() {
        return freight;
    }
}
