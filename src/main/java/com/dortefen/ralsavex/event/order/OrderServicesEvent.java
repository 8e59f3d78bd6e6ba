package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.vo.order.OrderServicesVo;

/**
 * Request event for the modules of EventModuleRegistry: carries the values the sender sets and the module's reply.
 */
public class OrderServicesEvent extends RequestEvent {
    private OrderServicesVo orderServices;
    private String orderNo;
    private String serviceName;
    private String serviceCode;

    public OrderServicesVo getOrderServices() {
        return orderServices;
    }

    public void setOrderServices(OrderServicesVo orderServices) {
        this.orderServices = orderServices;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceCode() {
        return serviceCode;
    }
}
