package com.ralsavex.checkorder.orderdetail.vo;

import android.support.annotation.Keep;

/**
 * One line of an order's other information: its name, an optional tip and its content.
 */
@Keep
public class OrderInfoItemVo {

    private String name;
    private String tip;
    private String content;

    public String getName() {
        return name;
    }

    public String getTip() {
        return tip;
    }

    public String getContent() {
        return content;
    }
}
