/*
 * Bundles three string identifiers that the sender sets before posting and the receiver reads back
 * through getters. No field has a default, so any identifier the sender skips arrives as null.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

//微信支付发起信号
public class WeixinPayEvent extends BaseEvent {
    private String payId;//支付流水号
    private String orderId;//平台内部使用的订单号，用于标识业务发起唯一标识符，可能跟微信的不等同
    private String extData;//用于标识业务类型、业务ID

    public String getExtData() {
        return extData;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayId() {
        return payId;
    }

    public void setExtData(String extData) {
        this.extData = extData;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }
}
