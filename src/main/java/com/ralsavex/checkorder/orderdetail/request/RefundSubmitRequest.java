package com.ralsavex.checkorder.orderdetail.request;

import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

/**
 * Submits a refund request of an order. Each setter adds its parameter only when the executor exists and returns this for
 * chaining.
 */
public class RefundSubmitRequest extends BaseSender {

    @Override
    public String getApiPath() {
        return AppConfig.serverUrl + "zzgorderlogic/submitRefund";
    }

    public RefundSubmitRequest setOrderId(String orderId) {
        if (executor != null) {
            executor.addParam("orderId", orderId);
        }
        return this;
    }

    public RefundSubmitRequest setReasonId(String reasonId) {
        if (executor != null) {
            executor.addParam("reasonId", reasonId);
        }
        return this;
    }

    public RefundSubmitRequest setExtraReason(String extraReason) {
        if (executor != null) {
            executor.addParam("extraReason", extraReason);
        }
        return this;
    }
}
