package com.ralsavex.modulecheckpublish.secondhand.publish.price.request;

import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

/**
 * Loads the price page of a second-hand publish for an existing goods (edit). Each setter adds its parameter only when the executor exists and returns this for
 * chaining.
 */
public class InfoDetailRequest extends BaseSender {

    @Override
    public String getApiPath() {
        return AppConfig.serverUrl + "zzggoodslogic/getEditDetailPage";
    }

    public InfoDetailRequest infoId(String infoId) {
        if (executor != null) {
            executor.addParam("infoId", infoId);
        }
        return this;
    }

    public InfoDetailRequest sellType(String sellType) {
        if (executor != null) {
            executor.addParam("sellType", sellType);
        }
        return this;
    }

    public InfoDetailRequest editTag(String editTag) {
        if (executor != null) {
            executor.addParam("editTag", editTag);
        }
        return this;
    }

    public InfoDetailRequest configInfoList(String configInfoList) {
        if (executor != null) {
            executor.addParam("configInfoList", configInfoList);
        }
        return this;
    }

    public InfoDetailRequest goodsConfigRequestList(String goodsConfigRequestList) {
        if (executor != null) {
            executor.addParam("goodsConfigRequestList", goodsConfigRequestList);
        }
        return this;
    }

    public InfoDetailRequest from(String from) {
        if (executor != null) {
            executor.addParam("from", from);
        }
        return this;
    }
}
