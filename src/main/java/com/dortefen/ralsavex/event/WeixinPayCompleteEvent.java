/*
 * Reports a finished WeChat payment to subscribers as an order ID, an order category, extension
 * data and an integer state, each set and read through accessors.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

//微信回调信号
public class WeixinPayCompleteEvent extends BaseEvent {
    private String extData;
    private String orderId;
    /**
     * Defaults to the string "0" rather than null, so receivers get a category even if the sender
     * never sets one.
     */
    private String orderCategory = "0";
    private int state;

    public String getExtData() {
        return this.extData;
    }

    public String getOrderCategory() {
        return this.orderCategory;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public int getState() {
        return this.state;
    }

    public void setExtData(String extData) {
        this.extData = extData;
    }

    public void setOrderCategory(String orderCategory) {
        this.orderCategory = orderCategory;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setState(int state) {
        this.state = state;
    }
}
