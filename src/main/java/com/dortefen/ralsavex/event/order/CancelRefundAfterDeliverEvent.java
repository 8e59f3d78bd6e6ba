/*
 * Carries a refund cancellation made after shipping for one order. A verification input code and a
 * payment captcha code go in, and an order detail and a status come back. unneedCode starts at 1
 * rather than 0, so an event left untouched reports 1 from getUnneedCode.
 */
package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

/**
 * 发货后取消退款
 */

public class CancelRefundAfterDeliverEvent extends BaseEvent {
    private String orderId;
    private int status;
    private OrderDetailVo mOrderDetailVo;
    /**
     * Kept apart from inputCode; both pass through unchanged, and either may be null.
     */
    private String mPayCaptchaCode;
    private String inputCode;
    private int unneedCode = 1;


    public String getInputCode() {
        return inputCode;
    }

    public OrderDetailVo getOrderDetailVo() {
        return mOrderDetailVo;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayCaptchaCode() {
        return mPayCaptchaCode;
    }

    public int getStatus() {
        return status;
    }

    public int getUnneedCode() {
        return unneedCode;
    }

    public void setInputCode(String inputCode) {
        this.inputCode = inputCode;
    }

    public void setOrderDetailVo(OrderDetailVo orderDetailVo) {
        mOrderDetailVo = orderDetailVo;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayCaptchaCode(String payCaptchaCode) {
        mPayCaptchaCode = payCaptchaCode;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUnneedCode(int unneedCode) {
        this.unneedCode = unneedCode;
    }
}
