/*
 * Builds a request to the calculated related money endpoint, sending SPU id, sell price, type,
 * number, source and extra parameters as strings. Each setter adds one parameter under a fixed key
 * and returns this, so calls chain in any order. When the inherited executor is null a setter adds
 * nothing.
 */
package com.ralsavex.modulecheckpublish.secondhand.publish.price.request;

import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

public class CalculatedRelateMoneyRequest extends BaseSender {

    @Override
    public String getApiPath() {
        // The path is appended with no separator, so serverUrl is expected to end with one.
        return AppConfig.serverUrl + "zzggoodslogic/getCalculatedRelateMoney";
    }

    public CalculatedRelateMoneyRequest setSpuId(String spuId) {
        if (executor != null) {
            executor.addParam("spuId", spuId);
        }
        return this;
    }

    public CalculatedRelateMoneyRequest setSellPrice(String sellPrice) {
        if (executor != null) {
            executor.addParam("sellPrice", sellPrice);
        }
        return this;
    }

    public CalculatedRelateMoneyRequest setSellType(String sellType) {
        if (executor != null) {
            executor.addParam("sellType", sellType);
        }
        return this;
    }

    public CalculatedRelateMoneyRequest setSellNum(String sellNum) {
        if (executor != null) {
            executor.addParam("sellNum", sellNum);
        }
        return this;
    }

    public CalculatedRelateMoneyRequest setFrom(String from) {
        if (executor != null) {
            executor.addParam("from", from);
        }
        return this;
    }

    public CalculatedRelateMoneyRequest setExtParams(String extParams) {
        if (executor != null) {
            executor.addParam("extParams", extParams);
        }
        return this;
    }
}
