/*
 * Request to the doEditBuyingDemand endpoint under AppConfig.apiBaseUrl; setDoRequest adds the
 * doRequest parameter and returns this for chaining.
 */
package com.ralsavex.modulecheckpublish.begbuy.edit.request;

import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

public class DoEditBuyingDemandRequest extends BaseSender {
    @Override
    public String getApiPath() {
        return AppConfig.apiBaseUrl + "zzggoodslogic/doEditBuyingDemand";
    }

    public DoEditBuyingDemandRequest setDoRequest(String doRequest) {
        // Without an executor the value is dropped with no error.
        if (null != executor) {
            executor.addParam("doRequest", doRequest);
        }
        return this;
    }
}
