package com.ralsavex.checkorder.confirmorder.request;

import com.ralsavex.checkorder.config.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

/**
 * Creates the order from the confirm-order page; the answer carries the order, pay and merchant ids to pay with.
 */
public class CreateOrderRequest extends BaseSender {

    @Override
    public String getApiPath() {
        return AppConfig.baseUrl + "zzgorderlogic/createOrder";
    }

    public CreateOrderRequest infoId(String infoId) {
        if (executor != null) {
            executor.addParam("infoId", infoId);
        }
        return this;
    }

    public CreateOrderRequest addressId(String addressId) {
        if (executor != null) {
            executor.addParam("addressId", addressId);
        }
        return this;
    }

    public CreateOrderRequest redEnvelopeIds(String redEnvelopeIds) {
        if (executor != null) {
            executor.addParam("redEnvelopeIds", redEnvelopeIds);
        }
        return this;
    }

    public CreateOrderRequest metric(String metric) {
        if (executor != null) {
            executor.addParam("metric", metric);
        }
        return this;
    }

    public CreateOrderRequest consign(String consign) {
        if (executor != null) {
            executor.addParam("isConsign", consign);
        }
        return this;
    }

    public CreateOrderRequest spuDId(String spuDId) {
        if (executor != null) {
            executor.addParam("spuDId", spuDId);
        }
        return this;
    }
}
