package com.ralsavex.checkidentify.pictureappraise.request;

import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

/**
 * Loads the result choices the appraiser picks from for one quality check (a QcTemplateVo).
 */
public class QcTemplateRequest extends BaseSender {

    @Override
    public String getApiPath() {
        return AppConfig.serverUrl + "zzgidentifylogic/getQcTemplate";
    }

    public QcTemplateRequest setQcChainOrderId(String qcChainOrderId) {
        if (executor != null) {
            executor.addParam("qcChainOrderId", qcChainOrderId);
        }
        return this;
    }
}
