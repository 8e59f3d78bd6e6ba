/*
 * Holds the order id whose seller phone number is requested; the field is package-private and null
 * until setOrderId runs.
 */
package com.dortefen.ralsavex.event.message;

import com.dortefen.ralsavex.vo.message.GetSellerPhoneNumberVo;

public class GetSellerPhoneNumberEvent extends MpwBaseEvent<GetSellerPhoneNumberVo> {
    String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
