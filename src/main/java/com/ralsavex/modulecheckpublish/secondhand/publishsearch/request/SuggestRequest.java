package com.ralsavex.modulecheckpublish.secondhand.publishsearch.request;

import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

/**
 * Loads keyword suggestions for the publish search box. Each setter adds its parameter only when the executor exists and returns this for
 * chaining.
 */
public class SuggestRequest extends BaseSender {

    @Override
    public String getApiPath() {
        return AppConfig.serverUrl + "zzggoodslogic/getSearchSuggest";
    }

    public SuggestRequest setKeyword(String keyword) {
        if (executor != null) {
            executor.addParam("keyword", keyword);
        }
        return this;
    }
}
