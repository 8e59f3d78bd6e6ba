package com.ralsavex.modulecheckpublish.secondhand.publish.price.request;

import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

/**
 * Asks the server for the money tied to a price (deposit, service fees, expected income) of a
 * publish, edit or match page; the reply is a RelatedMoneyVo. Each setter adds its parameter only
 * when the executor exists and returns this for chaining.
 */
public class RelatedMoneyRequest extends BaseSender {

    @Override
    public String getApiPath() {
        return AppConfig.serverUrl + "zzggoodslogic/getCalculatedRelateMoney";
    }

    private RelatedMoneyRequest param(String key, String value) {
        if (executor != null) {
            executor.addParam(key, value);
        }
        return this;
    }

    public RelatedMoneyRequest spuId(String spuId) {
        return param("spuId", spuId);
    }

    public RelatedMoneyRequest sellType(String sellType) {
        return param("sellType", sellType);
    }

    public RelatedMoneyRequest type(String type) {
        return param("type", type);
    }

    public RelatedMoneyRequest isConsign(String isConsign) {
        return param("isConsign", isConsign);
    }

    public RelatedMoneyRequest amount(String amount) {
        return param("sellNum", amount);
    }

    public RelatedMoneyRequest price(String price) {
        return param("sellPrice", price);
    }

    public RelatedMoneyRequest sellPrice(String sellPrice) {
        return param("sellPrice", sellPrice);
    }

    public RelatedMoneyRequest returnAddressId(String returnAddressId) {
        return param("returnAddressId", returnAddressId);
    }

    /** Same as {@link #returnAddressId}. */
    public RelatedMoneyRequest addressId(String addressId) {
        return returnAddressId(addressId);
    }

    public RelatedMoneyRequest from(String from) {
        return param("from", from);
    }

    public RelatedMoneyRequest extParams(String extParams) {
        return param("extParams", extParams);
    }
}
