package com.ralsavex.search.request;

import com.ralsavex.search.SearchFilterHashSet;

import java.util.Map;

/**
 * Asks for the filter items suggested for the keyword and the items already selected; the reply
 * is the suggestion as a JSON string.
 */
public class FilterItemsRequest extends FilterParamsSender {

    @Override
    protected String getApiName() {
        return "getfilteritems";
    }

    public FilterItemsRequest setFilterParams(String keyword, Map<String, SearchFilterHashSet> selected, String requestId) {
        putFilterParams(keyword, selected, requestId);
        return this;
    }
}
