package com.ralsavex.modulecheckpublish.secondhand.publishsearch.request;

import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

/**
 * Loads the default content of the publish search page. Each setter adds its parameter only when the executor exists and returns this for
 * chaining.
 */
public class SearchResultRequest extends BaseSender {

    @Override
    public String getApiPath() {
        return AppConfig.serverUrl + "zzggoodslogic/getPublishSearchPage";
    }
}
