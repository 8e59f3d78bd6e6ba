package com.ralsavex.searchresult.manager.filter.param;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ralsavex.searchresult.SearchFilterHashSet;

import java.util.Map;

/**
 * Turns the selected filters, grouped by filter key, into the request's filter parameter: the
 * JSON of the map with only the @Expose fields of each item, as the search pages send it. Null
 * when nothing is selected.
 */
public final class SearchParamsEncoder {

    private static final Gson EXPOSE_GSON = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    private SearchParamsEncoder() {
    }

    public static String encode(Map<String, SearchFilterHashSet> selected) {
        if (selected == null || selected.isEmpty()) {
            return null;
        }
        return EXPOSE_GSON.toJson(selected);
    }
}
