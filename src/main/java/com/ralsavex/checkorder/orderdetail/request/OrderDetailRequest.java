package com.ralsavex.checkorder.orderdetail.request;

import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

/**
 * Loads the modules of the order detail page. Each setter adds its parameter only when the executor exists and returns this for
 * chaining.
 */
public class OrderDetailRequest extends BaseSender {

    @Override
    public String getApiPath() {
        return AppConfig.serverUrl + "zzgorderlogic/getOrderDetail";
    }

    public OrderDetailRequest setOrderId(String orderId) {
        if (executor != null) {
            executor.addParam("orderId", orderId);
        }
        return this;
    }

    public OrderDetailRequest setMetric(String metric) {
        if (executor != null) {
            executor.addParam("metric", metric);
        }
        return this;
    }
}
