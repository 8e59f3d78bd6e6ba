/*
 * Places a bid in a live room through the toolLogicUrl offerPrice endpoint, sending metric, info
 * ID and offer price as string parameters.
 */
package com.ralsavex.module.live.liveroom.request;

import com.ralsavex.module.live.config.LiveConfig2;

/**
 * 直播出价请求
 *
 */
public class OfferPriceRequest extends BaseLiveRequest {
    @Override
    public String getApiPath() {
        return LiveConfig2.toolLogicUrl + "offerPrice";
    }

    public OfferPriceRequest setMetric(String metric) {
        if (executor != null) {
            executor.putParam("metric", metric);
        }
        return this;
    }

    public OfferPriceRequest setInfoId(String infoId) {
        if (executor != null) {
            executor.putParam("infoId", infoId);
        }
        return this;
    }

    /**
     * The price is sent as the caller's string, with no parsing or validation here.
     */
    public OfferPriceRequest setOfferPrice(String offerPrice) {
        if (executor != null) {
            executor.putParam("offerPrice", offerPrice);
        }
        return this;
    }
}
