package com.ralsavex.check.base.order;

import android.support.annotation.Keep;

/**
 * The data of a button that the page builds itself rather than gets from the server (the
 * address card's change-address button): the order and the address it acts on.
 */
@Keep
public class OrderButtonExtraVo extends OrderButtonVo.ButtonData {

    private String addressId;
    private String orderId;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
