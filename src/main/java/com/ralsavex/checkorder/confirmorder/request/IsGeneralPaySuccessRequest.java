/*
 * Builds the payment-status check request, which takes the same orderId, payId and mchId as the
 * pay-URL request. The path is AppConfig.baseUrl followed by zzgorderlogic/isGeneralPaySuccess.
 * Setters add parameters only when the inherited executor is non-null.
 */
package com.ralsavex.checkorder.confirmorder.request;

import com.ralsavex.checkorder.config.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

/**
 * 支付成功判断
 */
public class IsGeneralPaySuccessRequest extends BaseSender {
    @Override
    public String getApiPath() {
        return AppConfig.baseUrl + "zzgorderlogic/isGeneralPaySuccess";
    }

    /**
     * 订单id
     * @param orderId 订单id
     * @return IsGeneralPaySuccessRequest
     */
    public IsGeneralPaySuccessRequest setOrderId(String orderId) {
        if (executor != null) {
            executor.addParam("orderId", orderId);
        }
        return this;
    }

    public IsGeneralPaySuccessRequest setPayId(String payId) {
        if (executor != null) {
            executor.addParam("payId", payId);
        }
        return this;
    }

    public IsGeneralPaySuccessRequest setMchId(String mchId) {
        if (executor != null) {
            executor.addParam("mchId", mchId);
        }
        return this;
    }

}
