package com.ralsavex.checkidentify.pictureappraise.request;

import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

/**
 * Sends the appraiser's result of one quality check with the reason given for it.
 */
public class SubmitAppraiseResultRequest extends BaseSender {

    @Override
    public String getApiPath() {
        return AppConfig.serverUrl + "zzgidentifylogic/submitAppraiseResult";
    }

    public SubmitAppraiseResultRequest setQcChainOrderId(String qcChainOrderId) {
        if (executor != null) {
            executor.addParam("qcChainOrderId", qcChainOrderId);
        }
        return this;
    }

    public SubmitAppraiseResultRequest setReason(String reason) {
        if (executor != null) {
            executor.addParam("reason", reason);
        }
        return this;
    }

    public SubmitAppraiseResultRequest setResult(String result) {
        if (executor != null) {
            executor.addParam("result", result);
        }
        return this;
    }
}
