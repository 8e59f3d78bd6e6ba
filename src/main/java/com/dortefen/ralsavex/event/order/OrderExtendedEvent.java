package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

/**
 * Request event for the modules of EventModuleRegistry: carries the values the sender sets and the module's reply.
 */
public class OrderExtendedEvent extends RequestEvent {
    private String address;
    private OrderDetailVo orderDetail;
    private int status;
    private int pageIndex;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
