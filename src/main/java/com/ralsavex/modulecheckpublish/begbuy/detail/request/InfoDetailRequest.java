package com.ralsavex.modulecheckpublish.begbuy.detail.request;

import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

/**
 * Loads the beg-buy detail seen by the seller of a matched goods. Each setter adds its parameter only when the executor exists and returns this for
 * chaining.
 */
public class InfoDetailRequest extends BaseSender {

    @Override
    public String getApiPath() {
        return AppConfig.serverUrl + "zzgbuydemandlogic/getInfoDetail";
    }

    public InfoDetailRequest infoId(String infoId) {
        if (executor != null) {
            executor.addParam("infoId", infoId);
        }
        return this;
    }

    public InfoDetailRequest metric(String metric) {
        if (executor != null) {
            executor.addParam("metric", metric);
        }
        return this;
    }
}
