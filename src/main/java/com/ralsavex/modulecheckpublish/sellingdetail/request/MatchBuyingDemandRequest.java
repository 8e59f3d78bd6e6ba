package com.ralsavex.modulecheckpublish.sellingdetail.request;

import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

/**
 * Sells a goods to the matching buying demand at the demand's price (a PublishResultVo). Each setter adds its
 * parameter only when the executor exists and returns this for chaining.
 */
public class MatchBuyingDemandRequest extends BaseSender {

    @Override
    public String getApiPath() {
        return AppConfig.serverUrl + "zzggoodslogic/doMatchBuyingDemand";
    }

    public MatchBuyingDemandRequest setInfoId(String infoId) {
        if (executor != null) {
            executor.addParam("infoId", infoId);
        }
        return this;
    }

    public MatchBuyingDemandRequest setBuyDemandPrice(String buyDemandPrice) {
        if (executor != null) {
            executor.addParam("buyDemandPrice", buyDemandPrice);
        }
        return this;
    }
}
