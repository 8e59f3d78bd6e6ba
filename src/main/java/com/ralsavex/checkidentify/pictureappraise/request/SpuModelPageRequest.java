package com.ralsavex.checkidentify.pictureappraise.request;

import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

/**
 * Loads the appraisal publish page of one spu model (a SpuModelPageVo).
 */
public class SpuModelPageRequest extends BaseSender {

    @Override
    public String getApiPath() {
        return AppConfig.serverUrl + "zzgidentifylogic/getSpuModelPage";
    }

    public SpuModelPageRequest spuId(String spuId) {
        if (executor != null) {
            executor.addParam("spuId", spuId);
        }
        return this;
    }
}
