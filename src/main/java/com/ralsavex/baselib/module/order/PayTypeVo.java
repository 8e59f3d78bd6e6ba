package com.ralsavex.baselib.module.order;

/**
 * How an order is paid: the pay type, the action type and merchant id handed to the pay
 * launcher, and whether the native "M" payment is used (only the exact string "1" means yes).
 */
public class PayTypeVo {
    private String payType;
    private String payActionType;
    private String mchId;
    private String nativeMPay;

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayActionType() {
        return payActionType;
    }

    public void setPayActionType(String payActionType) {
        this.payActionType = payActionType;
    }

    public String getMchId() {
        return mchId;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public boolean isMPay() {
        return "1".equals(nativeMPay);
    }
}
