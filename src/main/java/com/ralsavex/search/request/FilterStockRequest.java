package com.ralsavex.search.request;

import com.ralsavex.search.SearchFilterHashSet;

import java.util.Map;

/**
 * Asks how many goods match the keyword and the selected filter items (the count on the confirm
 * button of the filter drawer); the reply is a FilterItemCountVo.
 */
public class FilterStockRequest extends FilterParamsSender {

    @Override
    protected String getApiName() {
        return "getfilterstock";
    }

    public FilterStockRequest setFilterParams(String keyword, Map<String, SearchFilterHashSet> selected, String requestId) {
        putFilterParams(keyword, selected, requestId);
        return this;
    }
}
