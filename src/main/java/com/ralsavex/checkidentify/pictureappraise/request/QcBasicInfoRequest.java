package com.ralsavex.checkidentify.pictureappraise.request;

import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

/**
 * Loads the photos and share data of one quality check (a QcBasicInfoVo).
 */
public class QcBasicInfoRequest extends BaseSender {

    @Override
    public String getApiPath() {
        return AppConfig.serverUrl + "zzgidentifylogic/getQcBasicInfo";
    }

    public QcBasicInfoRequest setQcChainOrderId(String qcChainOrderId) {
        if (executor != null) {
            executor.addParam("qcChainOrderId", qcChainOrderId);
        }
        return this;
    }
}
