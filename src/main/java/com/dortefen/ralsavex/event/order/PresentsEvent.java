package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.order.OrderConfirmVo;

/**
 * Asks for the order confirm data (presents and available services) of an item for an address and
 * pay type. combined marks a request sent together with the red packet request, whose results the
 * page applies together.
 */
public class PresentsEvent extends BaseEvent {

    private boolean combined;
    private String infoId;
    private String addressId;
    private String payType;
    private OrderConfirmVo orderConfirmVo;

    public boolean isCombined() {
        return combined;
    }

    public void setCombined(boolean combined) {
        this.combined = combined;
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public OrderConfirmVo getOrderConfirmVo() {
        return orderConfirmVo;
    }

    public void setOrderConfirmVo(OrderConfirmVo orderConfirmVo) {
        this.orderConfirmVo = orderConfirmVo;
    }
}
