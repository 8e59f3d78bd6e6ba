package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.order.OrderServicesVo;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class OrderGetServiceEvent extends BaseEvent {
    private OrderServicesVo orderServicesVo;
    private String infoId;
    private String addressId;
    private String payType;

    public OrderServicesVo getOrderServicesVo() {
        return orderServicesVo;
    }

    public void setOrderServicesVo(OrderServicesVo orderServicesVo) {
        this.orderServicesVo = orderServicesVo;
    }

    public String getInfoId() {
        return infoId;
    }

    public String getAddressId() {
        return addressId;
    }

    public String getPayType() {
        return payType;
    }
}
