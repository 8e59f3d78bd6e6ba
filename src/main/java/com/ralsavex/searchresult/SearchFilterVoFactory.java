package com.ralsavex.searchresult;

import com.dortefen.ralsavex.vo.search.SearchFilterViewVo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * Builds one filter drawer item from its json by its "style"; an unknown style gives null. The
 * same items as {@link SearchFilterViewFactory}.
 */
public final class SearchFilterVoFactory {

    private SearchFilterVoFactory() {
    }

    public static SearchFilterViewVo create(Gson gson, JsonObject json) {
        return SearchFilterViewFactory.create(gson, json);
    }
}
