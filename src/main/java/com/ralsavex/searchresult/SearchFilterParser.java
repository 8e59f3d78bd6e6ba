package com.ralsavex.searchresult;

import com.dortefen.ralsavex.vo.search.SearchFilterViewVo;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the filter part of a feed or search response (a JSON array of filter groups) into the
 * filter bar's view objects; the work is done by com.ralsavex.search.SearchFilterParser.
 */
public class SearchFilterParser {

    /**
     * Never returns null: a missing or JSON-null response, or one that is not an array, gives an
     * empty list.
     */
    public static List<SearchFilterViewVo> parseFilterList(JsonElement filterResponse) {
        if (filterResponse == null || filterResponse.isJsonNull()) {
            return new ArrayList<>(0);
        }
        return com.ralsavex.search.SearchFilterParser.parseFilterViews(filterResponse.toString());
    }
}
