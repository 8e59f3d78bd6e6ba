package com.ralsavex.checkidentify.pictureappraise.request;

import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

/**
 * Creates the appraisal order of one spu from the buyer's text and pictures (pictureUrls: the picture list as JSON); answers a CreateIdentifyOrderResponseVo.
 */
public class CreateIdentifyOrderRequest extends BaseSender {

    @Override
    public String getApiPath() {
        return AppConfig.serverUrl + "zzgidentifylogic/createIdentifyOrder";
    }

    public CreateIdentifyOrderRequest spuId(String spuId) {
        if (executor != null) {
            executor.addParam("spuId", spuId);
        }
        return this;
    }

    public CreateIdentifyOrderRequest content(String content) {
        if (executor != null) {
            executor.addParam("content", content);
        }
        return this;
    }

    public CreateIdentifyOrderRequest pictureUrls(String pictureUrls) {
        if (executor != null) {
            executor.addParam("pictureUrls", pictureUrls);
        }
        return this;
    }
}
