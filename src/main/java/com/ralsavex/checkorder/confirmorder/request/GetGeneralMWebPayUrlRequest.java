/*
 * Builds the request for an order's web payment URL from orderId, payId and mchId. The path joins
 * AppConfig.baseUrl with zzgorderlogic/getGeneralMWebPayUrl. Each setter adds its parameter only
 * when the inherited executor exists and returns this for chaining.
 */
package com.ralsavex.checkorder.confirmorder.request;

import com.ralsavex.checkorder.config.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

/**
 * 获取支付地址
 */
public class GetGeneralMWebPayUrlRequest extends BaseSender {
    @Override
    public String getApiPath() {
        return AppConfig.baseUrl + "zzgorderlogic/getGeneralMWebPayUrl";
    }

    /**
     * 订单号
     * @param orderId 订单id
     * @return GetGeneralMWebPayUrlRequest
     */
    public GetGeneralMWebPayUrlRequest setOrderId(String orderId) {
        if (executor != null) {
            executor.addParam("orderId", orderId);
        }
        return this;
    }

    public GetGeneralMWebPayUrlRequest setPayId(String payId) {
        if (executor != null) {
            executor.addParam("payId", payId);
        }
        return this;
    }

    public GetGeneralMWebPayUrlRequest setMchId(String mchId) {
        if (executor != null) {
            executor.addParam("mchId", mchId);
        }
        return this;
    }



}
