package com.ralsavex.modulecheckpublish.begbuy.detail.request;

import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

/**
 * Changes the address of a beg-buy. Each setter adds its parameter only when the executor exists and returns this for
 * chaining.
 */
public class EditBuyDemandAddressRequest extends BaseSender {

    @Override
    public String getApiPath() {
        return AppConfig.serverUrl + "zzgbuydemandlogic/editBuyDemandAddress";
    }

    public EditBuyDemandAddressRequest begBuyId(String buyDemandId) {
        if (executor != null) {
            executor.addParam("buyDemandId", buyDemandId);
        }
        return this;
    }

    public EditBuyDemandAddressRequest addressId(String addressId) {
        if (executor != null) {
            executor.addParam("addressId", addressId);
        }
        return this;
    }
}
