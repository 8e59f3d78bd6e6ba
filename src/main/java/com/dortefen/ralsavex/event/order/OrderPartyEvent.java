package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

/**
 * Request event for the modules of EventModuleRegistry: carries the values the sender sets and the module's reply.
 */
public class OrderPartyEvent extends RequestEvent {
    private String sellerName;
    private String orderNo;
    private String buyerName;
    private OrderDetailVo orderDetail;

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public OrderDetailVo getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(OrderDetailVo orderDetail) {
        this.orderDetail = orderDetail;
    }
}
