package com.ralsavex.modulecheckpublish.begbuy.detail.request;

import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

/**
 * Closes the match of a goods with a beg-buy. Each setter adds its parameter only when the executor exists and returns this for
 * chaining.
 */
public class CloseMatchRequest extends BaseSender {

    @Override
    public String getApiPath() {
        return AppConfig.serverUrl + "zzgbuydemandlogic/closeMatch";
    }

    public CloseMatchRequest infoId(String infoId) {
        if (executor != null) {
            executor.addParam("infoId", infoId);
        }
        return this;
    }
}
