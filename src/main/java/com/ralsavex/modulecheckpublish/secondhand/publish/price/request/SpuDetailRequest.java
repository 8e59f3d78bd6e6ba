package com.ralsavex.modulecheckpublish.secondhand.publish.price.request;

import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

/**
 * Loads the price page of a second-hand publish for a spu (new goods). Each setter adds its parameter only when the executor exists and returns this for
 * chaining.
 */
public class SpuDetailRequest extends BaseSender {

    @Override
    public String getApiPath() {
        return AppConfig.serverUrl + "zzggoodslogic/getPublishDetailPage";
    }

    public SpuDetailRequest spuId(String spuId) {
        if (executor != null) {
            executor.addParam("spuId", spuId);
        }
        return this;
    }

    public SpuDetailRequest sellType(String sellType) {
        if (executor != null) {
            executor.addParam("sellType", sellType);
        }
        return this;
    }

    public SpuDetailRequest size(String size) {
        if (executor != null) {
            executor.addParam("size", size);
        }
        return this;
    }

    public SpuDetailRequest configInfoList(String configInfoList) {
        if (executor != null) {
            executor.addParam("configInfoList", configInfoList);
        }
        return this;
    }

    public SpuDetailRequest goodsConfigRequestList(String goodsConfigRequestList) {
        if (executor != null) {
            executor.addParam("goodsConfigRequestList", goodsConfigRequestList);
        }
        return this;
    }

    public SpuDetailRequest from(String from) {
        if (executor != null) {
            executor.addParam("from", from);
        }
        return this;
    }

    public SpuDetailRequest source(String source) {
        if (executor != null) {
            executor.addParam("source", source);
        }
        return this;
    }

    public SpuDetailRequest goodsAttributesList(String goodsAttributesList) {
        if (executor != null) {
            executor.addParam("goodsAttributesList", goodsAttributesList);
        }
        return this;
    }
}
