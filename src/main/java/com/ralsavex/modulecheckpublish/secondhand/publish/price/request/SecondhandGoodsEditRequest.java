/*
 * Sends a second-hand goods edit to the doSecondhandGoodsEdit path; it uses the same
 * doGoodsEditRequest key as the config edit request but a different endpoint, and without an
 * executor it adds nothing.
 */
package com.ralsavex.modulecheckpublish.secondhand.publish.price.request;

import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

public class SecondhandGoodsEditRequest extends BaseSender {

    @Override
    public String getApiPath() {
        return AppConfig.serverUrl + "zzggoodslogic/doSecondhandGoodsEdit";
    }

    public SecondhandGoodsEditRequest setDoGoodsEditRequest(String doGoodsEditRequest) {
        if (executor != null) {
            executor.addParam("doGoodsEditRequest", doGoodsEditRequest);
        }
        return this;
    }
}
