package com.dortefen.ralsavex.vo.order;

/**
 * Instant notice that an order changed: the order's id and the md5 of its new state, so an open
 * order page can tell whether it must reload.
 */
public class OrderMsgVo {

    private String orderId;
    private String md5;

    public String getOrderId() {
        return orderId;
    }

    public String getMd5() {
        return md5;
    }
}
