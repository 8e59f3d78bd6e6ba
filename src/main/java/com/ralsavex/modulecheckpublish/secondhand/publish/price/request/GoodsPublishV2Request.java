/*
 * Sends a goods publish to the doGoodsPublishV2 path, with the whole payload as one string under
 * doGoodsPublishRequest; without an executor the setter adds nothing but still returns this.
 */
package com.ralsavex.modulecheckpublish.secondhand.publish.price.request;

import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

public class GoodsPublishV2Request extends BaseSender {

    @Override
    public String getApiPath() {
        return AppConfig.serverUrl + "zzggoodslogic/doGoodsPublishV2";
    }

    public GoodsPublishV2Request setDoGoodsPublishRequest(String doGoodsPublishRequest) {
        if (executor != null) {
            executor.addParam("doGoodsPublishRequest", doGoodsPublishRequest);
        }
        return this;
    }

}
