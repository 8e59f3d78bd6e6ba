package com.ralsavex.checkorder.confirmorder.request;

import com.ralsavex.checkorder.config.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

/**
 * Asks whether the pay of an order went through, and where to go next.
 */
public class PayResultRequest extends BaseSender {

    @Override
    public String getApiPath() {
        return AppConfig.baseUrl + "zzgorderlogic/isPaySuccess";
    }

    public PayResultRequest orderId(String orderId) {
        if (executor != null) {
            executor.addParam("orderId", orderId);
        }
        return this;
    }

    public PayResultRequest payId(String payId) {
        if (executor != null) {
            executor.addParam("payId", payId);
        }
        return this;
    }

    public PayResultRequest mchId(String mchId) {
        if (executor != null) {
            executor.addParam("mchId", mchId);
        }
        return this;
    }
}
