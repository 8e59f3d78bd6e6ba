package com.ralsavex.searchresult;

import com.dortefen.ralsavex.vo.search.SearchFilterViewVo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralsavex.search.SearchFilterParser;

/**
 * Builds one filter drawer item from its json by its "style"; an unknown style gives null. The
 * styles are those of {@link SearchFilterParser#createFilterView}.
 */
public final class SearchFilterViewFactory {

    private SearchFilterViewFactory() {
    }

    public static SearchFilterViewVo create(Gson gson, JsonObject json) {
        return SearchFilterParser.createFilterView(gson, json);
    }
}
