/*
 * Sender that loads the seller's match publish detail page for a buying demand. It takes spuId,
 * size and from as parameters, and each setter returns this for chaining.
 */
package com.ralsavex.modulecheckpublish.begbuy.match.request;

import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

public class SellerMatchPublishDetailRequest extends BaseSender {
    @Override
    public String getApiPath() {
        return AppConfig.API_HOST + "zzggoodslogic/getSellerMatchBuyingDemandPublishDetailPage";
    }

    public SellerMatchPublishDetailRequest setSpuId(String productId) {
        // Like the other setters, this adds its parameter only when an executor exists, so a
        // missing executor means the value is dropped without any error.
        if(executor != null) {
            executor.addParam("spuId", productId);
        }
        return this;
    }

    public SellerMatchPublishDetailRequest setSize(String size) {
        if(executor != null) {
            executor.addParam("size", size);
        }
        return this;
    }

    public SellerMatchPublishDetailRequest setFrom(String from) {
        if(executor != null) {
            executor.addParam("from", from);
        }
        return this;
    }
}
