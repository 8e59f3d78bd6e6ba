package com.ralsavex.checkorder.confirmorder.request;

import com.ralsavex.checkorder.config.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

/**
 * Asks for the mobile-web pay page of a created order.
 */
public class MWebPayRequest extends BaseSender {

    @Override
    public String getApiPath() {
        return AppConfig.baseUrl + "zzgorderlogic/getMWebPayUrl";
    }

    public MWebPayRequest orderId(String orderId) {
        if (executor != null) {
            executor.addParam("orderId", orderId);
        }
        return this;
    }

    public MWebPayRequest payId(String payId) {
        if (executor != null) {
            executor.addParam("payId", payId);
        }
        return this;
    }

    public MWebPayRequest mchId(String mchId) {
        if (executor != null) {
            executor.addParam("mchId", mchId);
        }
        return this;
    }
}
