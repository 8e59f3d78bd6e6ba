package com.dortefen.ralsavex.event.g;

import com.dortefen.ralsavex.framework.a.LegacyBaseEvent;

/**
 * The pre-check before a refund or receipt action: sent with the order number, answered with
 * getCheckType() (0: a code must be entered, 1: no code needed), getRefundMoney() (the refund
 * money to show, when positive), getPhoneNum() (the phone number the code goes to) and getMoney()
 * (the money asked about).
 */
public class CreditLevelCheckEvent extends LegacyBaseEvent {
    private String orderNumber;
    private int checkType = -1;
    private int refundMoney;
    private String money;
    private String phoneNum;

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setCheckType(int checkType) {
        this.checkType = checkType;
    }

    public int getCheckType() {
        return checkType;
    }

    public void setRefundMoney(int refundMoney) {
        this.refundMoney = refundMoney;
    }

    public int getRefundMoney() {
        return refundMoney;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMoney() {
        return money;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getPhoneNum() {
        return phoneNum;
    }
}
