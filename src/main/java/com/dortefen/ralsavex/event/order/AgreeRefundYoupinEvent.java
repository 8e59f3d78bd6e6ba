/*
 * Carries a refund agreement for one order: the order id, a price string, captcha input, an
 * address id and a value held in xxzl_cp go in, and the order detail and a status come back. Every
 * field is copied in and out unchanged, with no checks. unneedCode starts at 1, not 0, so
 * getUnneedCode returns 1 until the setter changes it.
 */
package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

/**
 * 优品同意退款事件
 */

public class AgreeRefundYoupinEvent extends BaseEvent {
    private String xxzl_cp;
    private String orderId;
    private OrderDetailVo orderDetailVo;
    private String captcha_input;
    private String price;
    private int status;

    private int unneedCode = 1;


    public String getAddressId() {
        return addressId;
    }

    public String getCaptcha_input() {
        return captcha_input;
    }

    public OrderDetailVo getOrderDetailVo() {
        return orderDetailVo;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPrice() {
        return price;
    }

    public int getStatus() {
        return status;
    }

    public int getUnneedCode() {
        return unneedCode;
    }

    public String getXxzl_cp() {
        return xxzl_cp;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setCaptcha_input(String captcha_input) {
        this.captcha_input = captcha_input;
    }

    public void setOrderDetailVo(OrderDetailVo orderDetailVo) {
        this.orderDetailVo = orderDetailVo;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUnneedCode(int unneedCode) {
        this.unneedCode = unneedCode;
    }

    public void setXxzl_cp(String xxzl_cp) {
        this.xxzl_cp = xxzl_cp;
    }

    /**
     * Declared after the accessors that use it, which Java allows, because field order does not
     * matter; it starts null like the other strings.
     */
    private String addressId;
}
