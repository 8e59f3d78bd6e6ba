/*
 * Sender for the match-buying-demand submit API. It carries a single "doRequest" string parameter.
 */
package com.ralsavex.modulecheckpublish.begbuy.match.request;

import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

public class DoMatchBuyingDemandRequest extends BaseSender {
    @Override
    public String getApiPath() {
        return AppConfig.API_HOST + "zzggoodslogic/doMatchBuyingDemand";
    }

    public DoMatchBuyingDemandRequest setDoRequest(String doRequest) {
        if(executor != null) {
            // The parameter is added only when an executor exists, and otherwise it is skipped
            // without notice. In both cases this is returned for chaining.
            executor.addParam("doRequest", doRequest);
        }
        return this;
    }

}
