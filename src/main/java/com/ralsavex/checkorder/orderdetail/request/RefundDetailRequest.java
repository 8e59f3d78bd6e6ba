package com.ralsavex.checkorder.orderdetail.request;

import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

/**
 * Loads the refund page (reasons, amount) of an order. Each setter adds its parameter only when the executor exists and returns this for
 * chaining.
 */
public class RefundDetailRequest extends BaseSender {

    @Override
    public String getApiPath() {
        return AppConfig.serverUrl + "zzgorderlogic/getRefundDetail";
    }

    public RefundDetailRequest setOrderId(String orderId) {
        if (executor != null) {
            executor.addParam("orderId", orderId);
        }
        return this;
    }
}
