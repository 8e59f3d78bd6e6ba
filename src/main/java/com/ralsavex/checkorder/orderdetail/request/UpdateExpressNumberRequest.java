package com.ralsavex.checkorder.orderdetail.request;

import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

/**
 * Sets the express (logistics) number of an order when the seller delivers. Each setter adds its parameter only when the executor exists and returns this for
 * chaining.
 */
public class UpdateExpressNumberRequest extends BaseSender {

    @Override
    public String getApiPath() {
        return AppConfig.serverUrl + "zzgorderlogic/sellerDeliverGoods";
    }

    public UpdateExpressNumberRequest setOrderId(String orderId) {
        if (executor != null) {
            executor.addParam("orderId", orderId);
        }
        return this;
    }

    public UpdateExpressNumberRequest setLogisticsNum(String logisticsNum) {
        if (executor != null) {
            executor.addParam("logisticsNum", logisticsNum);
        }
        return this;
    }

    /**
     * Kept for the call chain: the order id and logistics number are the only parameters the
     * server needs, so there are no others to fill in.
     */
    public UpdateExpressNumberRequest applyDefaults() {
        return this;
    }
}
