/*
 * Describes a request to the getOperationLocationNew endpoint, typed to SimpleOperationVo, with
 * pageType as its only parameter.
 */
package com.ralsavex.modulecheckpublish.myselling.request;

import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.modulecheckpublish.myselling.model.SimpleOperationVo;
import com.ralsavex.netcontroller.interfaces.TypedSender;

public class OperationLocationRequest extends TypedSender<SimpleOperationVo> {
    @Override
    public String getApiPath() {
        return AppConfig.serverUrl + "zzggoodslogic/getOperationLocationNew";
    }

    public OperationLocationRequest setPageType(int value) {
        if (executor != null) {
            // Sent as decimal text, so 3 becomes "3". Nothing is added when executor is null.
            executor.addParam("pageType", String.valueOf(value));
        }
        return this;
    }
}
