package com.ralsavex.checkorder.orderdetail.request;

import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

/**
 * Sets the express (logistics) number of an order, the simple form. Each setter adds its parameter only when the executor exists and returns this for
 * chaining.
 */
public class UpdateExpressNumberSimpleRequest extends BaseSender {

    @Override
    public String getApiPath() {
        return AppConfig.serverUrl + "zzgorderlogic/updateLogisticsNum";
    }

    public UpdateExpressNumberSimpleRequest setOrderId(String orderId) {
        if (executor != null) {
            executor.addParam("orderId", orderId);
        }
        return this;
    }

    public UpdateExpressNumberSimpleRequest setLogisticsNum(String logisticsNum) {
        if (executor != null) {
            executor.addParam("logisticsNum", logisticsNum);
        }
        return this;
    }

    /**
     * Kept for the call chain: the order id and logistics number are the only parameters the
     * server needs, so there are no others to fill in.
     */
    public UpdateExpressNumberSimpleRequest applyDefaults() {
        return this;
    }
}
