/*
 * Request to the getBuyerBuyingDemandEditDetailPage endpoint under AppConfig.apiBaseUrl. Its two
 * setters each add one parameter to the inherited executor and return this, so they can be
 * chained.
 */
package com.ralsavex.modulecheckpublish.begbuy.edit.request;

import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

public class GetBuyerEditDetailRequest extends BaseSender {

    @Override
    public String getApiPath() {
        return AppConfig.apiBaseUrl + "zzggoodslogic/getBuyerBuyingDemandEditDetailPage";
    }

    public GetBuyerEditDetailRequest setBuyDemandId(String buyDemandId) {
        // With no executor the parameter is not added and no error is raised; setFrom behaves the
        // same way.
        if (null != executor) {
            executor.addParam("buyDemandId", buyDemandId);
        }
        return this;
    }

    public GetBuyerEditDetailRequest setFrom(String from) {
        if (null != executor) {
            executor.addParam("from", from);
        }
        return this;
    }

}
