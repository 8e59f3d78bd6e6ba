/*
 * Holds a channel's receiving account details: the payment method, the account itself and a tip
 * text, with plain unchecked accessors.
 */
package com.dortefen.ralsavex.vo.order;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * @Description 渠道收款账户
 */
@Keep
public class OrderAccountReceiveInfoVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 渠道收款方式
     */
    private String receivePayMethod;
    /**
     * 渠道收款账户
     */
    private String receiveAccount;
    /**
     * 提示文案
     */
    private String tips;

    public String getReceiveAccount() {
        return receiveAccount;
    }

    public String getReceivePayMethod() {
        return receivePayMethod;
    }

    public String getTips() {
        return tips;
    }

    public void setReceiveAccount(String receiveAccount) {
        this.receiveAccount = receiveAccount;
    }

    public void setReceivePayMethod(String receivePayMethod) {
        this.receivePayMethod = receivePayMethod;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
