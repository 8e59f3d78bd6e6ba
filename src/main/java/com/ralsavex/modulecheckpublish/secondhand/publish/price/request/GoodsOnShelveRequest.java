/*
 * Sends a put-on-shelf request to the doGoodsOnShelve path, with the whole payload as one string
 * under doGoodsOnShelveRequest; without an executor the setter adds nothing but still returns
 * this.
 */
package com.ralsavex.modulecheckpublish.secondhand.publish.price.request;

import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

public class GoodsOnShelveRequest extends BaseSender {

    @Override
    public String getApiPath() {
        return AppConfig.serverUrl + "zzggoodslogic/doGoodsOnShelve";
    }

    public GoodsOnShelveRequest setDoGoodsOnShelveRequest(String doGoodsOnShelveRequest) {
        if (executor != null) {
            executor.addParam("doGoodsOnShelveRequest", doGoodsOnShelveRequest);
        }
        return this;
    }

}
