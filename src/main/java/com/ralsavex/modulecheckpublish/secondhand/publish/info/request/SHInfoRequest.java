package com.ralsavex.modulecheckpublish.secondhand.publish.info.request;

import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

/**
 * Loads the info page (state and condition items) of a second-hand publish. Each setter adds its parameter only when the executor exists and returns this for
 * chaining.
 */
public class SHInfoRequest extends BaseSender {

    @Override
    public String getApiPath() {
        return AppConfig.serverUrl + "zzggoodslogic/getSecondhandInfoPage";
    }

    public SHInfoRequest infoId(String infoId) {
        if (executor != null) {
            executor.addParam("infoId", infoId);
        }
        return this;
    }

    public SHInfoRequest spuId(String spuId) {
        if (executor != null) {
            executor.addParam("spuId", spuId);
        }
        return this;
    }

    public SHInfoRequest size(String size) {
        if (executor != null) {
            executor.addParam("size", size);
        }
        return this;
    }

    public SHInfoRequest cateId(String cateId) {
        if (executor != null) {
            executor.addParam("cateId", cateId);
        }
        return this;
    }

    public SHInfoRequest type(String type) {
        if (executor != null) {
            executor.addParam("type", type);
        }
        return this;
    }

    public SHInfoRequest stateParams(String stateParams) {
        if (executor != null) {
            executor.addParam("stateParams", stateParams);
        }
        return this;
    }

    public SHInfoRequest conditionParams(String conditionParams) {
        if (executor != null) {
            executor.addParam("conditionParams", conditionParams);
        }
        return this;
    }

    public SHInfoRequest source(String source) {
        if (executor != null) {
            executor.addParam("source", source);
        }
        return this;
    }
}
