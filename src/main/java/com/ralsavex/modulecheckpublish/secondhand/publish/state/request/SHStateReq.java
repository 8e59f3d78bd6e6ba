package com.ralsavex.modulecheckpublish.secondhand.publish.state.request;

import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

/**
 * Loads the state (condition) page of a second-hand publish. Each setter adds its parameter only when the executor exists and returns this for
 * chaining.
 */
public class SHStateReq extends BaseSender {

    @Override
    public String getApiPath() {
        return AppConfig.serverUrl + "zzggoodslogic/getSecondhandStatePage";
    }

    public SHStateReq setInfoId(String infoId) {
        if (executor != null) {
            executor.addParam("infoId", infoId);
        }
        return this;
    }

    public SHStateReq setSpuId(String spuId) {
        if (executor != null) {
            executor.addParam("spuId", spuId);
        }
        return this;
    }

    public SHStateReq setSize(String size) {
        if (executor != null) {
            executor.addParam("size", size);
        }
        return this;
    }

    public SHStateReq setType(String type) {
        if (executor != null) {
            executor.addParam("type", type);
        }
        return this;
    }

    public SHStateReq setCateId(String cateId) {
        if (executor != null) {
            executor.addParam("cateId", cateId);
        }
        return this;
    }

    public SHStateReq setSource(String source) {
        if (executor != null) {
            executor.addParam("source", source);
        }
        return this;
    }
}
