package com.ralsavex.modulecheckpublish.begbuy.detail.request;

import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

/**
 * Loads the beg-buy detail seen by its buyer. Each setter adds its parameter only when the executor exists and returns this for
 * chaining.
 */
public class BuyerDetailRequest extends BaseSender {

    @Override
    public String getApiPath() {
        return AppConfig.serverUrl + "zzgbuydemandlogic/getBuyerDetail";
    }

    public BuyerDetailRequest begBuyId(String buyDemandId) {
        if (executor != null) {
            executor.addParam("buyDemandId", buyDemandId);
        }
        return this;
    }

    public BuyerDetailRequest metric(String metric) {
        if (executor != null) {
            executor.addParam("metric", metric);
        }
        return this;
    }
}
