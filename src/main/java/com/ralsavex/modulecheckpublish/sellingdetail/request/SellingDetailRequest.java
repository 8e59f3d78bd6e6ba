package com.ralsavex.modulecheckpublish.sellingdetail.request;

import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

/**
 * Loads the selling detail of one goods (a SellingDetailVo). Each setter adds its
 * parameter only when the executor exists and returns this for chaining.
 */
public class SellingDetailRequest extends BaseSender {

    @Override
    public String getApiPath() {
        return AppConfig.serverUrl + "zzggoodslogic/getSellingGoodsDetail";
    }

    public SellingDetailRequest setInfoId(String infoId) {
        if (executor != null) {
            executor.addParam("infoId", infoId);
        }
        return this;
    }

    public SellingDetailRequest setMetric(String metric) {
        if (executor != null) {
            executor.addParam("metric", metric);
        }
        return this;
    }
}
