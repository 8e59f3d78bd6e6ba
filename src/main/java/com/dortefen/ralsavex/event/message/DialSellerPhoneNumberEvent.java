/*
 * Carries the order id for a dial-seller request; the package-private field is also readable
 * directly within this package.
 */
package com.dortefen.ralsavex.event.message;

public class DialSellerPhoneNumberEvent extends MpwBaseEvent<Object> {
    String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
