/*
 * Sends the buying-demand publish call; setDoRequest adds the doRequest parameter only when an
 * executor exists and returns this for chaining.
 */
package com.ralsavex.modulecheckpublish.begbuy.publish.request;

import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

public class DoPublishRequest extends BaseSender {
    @Override
    public String getApiPath() {
        return AppConfig.apiBaseUrl + "zzggoodslogic/doPublishBuyingDemand";
    }

    public DoPublishRequest setDoRequest(String doRequest){
        if(executor!=null){
            executor.addParam("doRequest",doRequest);
        }
        return this;
    }
}
