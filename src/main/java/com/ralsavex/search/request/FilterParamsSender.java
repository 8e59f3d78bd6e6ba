package com.ralsavex.search.request;

import com.dortefen.ralsavex.AppConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ralsavex.netcontroller.interfaces.BaseSender;
import com.ralsavex.search.SearchFilterHashSet;

import java.util.Map;

/**
 * Base of the search filter requests: sends the keyword, the selected filter items (as JSON of
 * their exposed fields, like SearchFilterManager.toJson) and the id of the filter session.
 */
public abstract class FilterParamsSender extends BaseSender {

    private static final Gson EXPOSE_GSON = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .create();

    /** The server path after AppConfig.serverUrl. */
    protected abstract String getApiName();

    @Override
    public String getApiPath() {
        return AppConfig.serverUrl + getApiName();
    }

    protected void putFilterParams(String keyword, Map<String, SearchFilterHashSet> selected, String requestId) {
        if (executor == null) {
            return;
        }
        // Null values are left out; an empty selection is sent as an empty JSON object.
        if (keyword != null) {
            executor.addParam("keyword", keyword);
        }
        executor.addParam("filterItems", selected == null ? "{}" : EXPOSE_GSON.toJson(selected));
        if (requestId != null) {
            executor.addParam("requestId", requestId);
        }
    }
}
