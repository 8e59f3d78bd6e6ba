package com.ralsavex.modulecheckpublish.selectbrand.request;

import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

/**
 * Loads the brands under a parent category, grouped by first letter (a list of BrandResp). The
 * setter adds its parameter only when the executor exists and returns this for chaining.
 */
public class RequestBrandList extends BaseSender {

    @Override
    public String getApiPath() {
        return AppConfig.serverUrl + "zzggoodslogic/getBrandList";
    }

    public RequestBrandList setParentId(String parentId) {
        if (executor != null) {
            executor.addParam("parentId", parentId);
        }
        return this;
    }
}
