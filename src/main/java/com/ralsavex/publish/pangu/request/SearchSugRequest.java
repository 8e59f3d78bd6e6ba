package com.ralsavex.publish.pangu.request;

import android.text.TextUtils;

import com.ralsavex.netcontroller.interfaces.TypedSender;
import com.ralsavex.publish.PublishConfig;
import com.ralsavex.publish.pangu.vo.SearchSugInfo;

/**
 * The search suggestions of the publish search page for what the user typed so far (an empty
 * query gives the default suggestions). Empty values are left out.
 */
public class SearchSugRequest extends TypedSender<SearchSugInfo> {

    @Override
    public String getApiPath() {
        return PublishConfig.serverUrl + "searchsug";
    }

    public SearchSugRequest setQuery(String query) {
        return put("query", query);
    }

    public SearchSugRequest setSource(String source) {
        return put("source", source);
    }

    private SearchSugRequest put(String key, String value) {
        if (executor != null && !TextUtils.isEmpty(value)) {
            executor.addParam(key, value);
        }
        return this;
    }
}
