package com.dortefen.ralsavex.event.g;

import com.dortefen.ralsavex.framework.a.a;

/**
 * The pre-check before a refund or receipt action: sent with the order number, answered with
 * b() (0: a code must be entered, 1: no code needed), c() (the refund money to show, when
 * positive), e() (the phone number the code goes to) and d() (the money asked about).
 */
public class al extends a {
    private String orderNumber;
    private int checkType = -1;
    private int refundMoney;
    private String money;
    private String phoneNum;

    public void a(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String a() {
        return orderNumber;
    }

    public void b(int checkType) {
        this.checkType = checkType;
    }

    public int b() {
        return checkType;
    }

    public void c(int refundMoney) {
        this.refundMoney = refundMoney;
    }

    public int c() {
        return refundMoney;
    }

    public void d(String money) {
        this.money = money;
    }

    public String d() {
        return money;
    }

    public void e(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String e() {
        return phoneNum;
    }
}
