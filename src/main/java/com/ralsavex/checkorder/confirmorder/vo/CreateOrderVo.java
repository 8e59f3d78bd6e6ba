package com.ralsavex.checkorder.confirmorder.vo;

import android.support.annotation.Keep;

/**
 * The server's answer to creating an order: the order, the new goods info, what to pay (payId, mchId) and a tip.
 */
@Keep
public class CreateOrderVo {

    private String orderId;
    private String newInfoId;
    private String payId;
    private String mchId;
    private String tip;

    public String getOrderId() {
        return orderId;
    }

    public String getNewInfoId() {
        return newInfoId;
    }

    public String getPayId() {
        return payId;
    }

    public String getMchId() {
        return mchId;
    }

    public String getTip() {
        return tip;
    }
}
