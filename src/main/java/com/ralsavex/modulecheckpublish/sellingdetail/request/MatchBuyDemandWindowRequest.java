package com.ralsavex.modulecheckpublish.sellingdetail.request;

import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

/**
 * Asks for the confirm window before selling a goods to a matching buying demand (a RenewAlertInfoVo). Each setter adds its
 * parameter only when the executor exists and returns this for chaining.
 */
public class MatchBuyDemandWindowRequest extends BaseSender {

    @Override
    public String getApiPath() {
        return AppConfig.serverUrl + "zzggoodslogic/getMatchBuyDemandWindow";
    }

    public MatchBuyDemandWindowRequest setInfoId(String infoId) {
        if (executor != null) {
            executor.addParam("infoId", infoId);
        }
        return this;
    }
}
