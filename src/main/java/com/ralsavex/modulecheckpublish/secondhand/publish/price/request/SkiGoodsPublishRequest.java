/*
 * Sends a goods publish to the doSkiGoodsPublish path, with the whole payload as one string under
 * doSkiGoodsPublishRequest; without an executor the setter adds nothing but still returns this.
 */
package com.ralsavex.modulecheckpublish.secondhand.publish.price.request;

import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

public class SkiGoodsPublishRequest extends BaseSender {

    @Override
    public String getApiPath() {
        return AppConfig.serverUrl + "zzggoodslogic/doSkiGoodsPublish";
    }

    public SkiGoodsPublishRequest setDoSkiGoodsPublishRequest(String doSkiGoodsPublishRequest) {
        if (executor != null) {
            executor.addParam("doSkiGoodsPublishRequest", doSkiGoodsPublishRequest);
        }
        return this;
    }

}
