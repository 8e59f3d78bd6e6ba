/*
 * Sends a goods config edit to the doGoodsConfigEdit path, with the whole edit payload as one
 * string under doGoodsEditRequest; without an executor the setter adds nothing but still returns
 * this.
 */
package com.ralsavex.modulecheckpublish.secondhand.publish.price.request;

import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

public class GoodsConfigEditRequest extends BaseSender {

    @Override
    public String getApiPath() {
        return AppConfig.serverUrl + "zzggoodslogic/doGoodsConfigEdit";
    }

    public GoodsConfigEditRequest setDoGoodsEditRequest(String doGoodsEditRequest) {
        if (executor != null) {
            executor.addParam("doGoodsEditRequest", doGoodsEditRequest);
        }
        return this;
    }
}
