package com.ralsavex.searchresult.request;

import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.vo.search.FilterItemParams;
import com.ralsavex.netcontroller.interfaces.BaseSender;
import com.ralsavex.searchresult.SearchFilterHashSet;

import java.util.Map;

/**
 * Asks for the filter items of a page (the drawer's filter list; the reply is the filter list as
 * JSON). The parameters travel as one FilterItemParams JSON under "filterItemParams".
 */
public class SearchFilterRequest extends BaseSender {

    @Override
    public String getApiPath() {
        return AppConfig.serverUrl + "getfilteritems";
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public SearchFilterRequest setParams(String tab, String keyword, String feedWord,
                                         Map<String, SearchFilterHashSet> filterItems, String rstmark, String areaId) {
        if (executor != null) {
            executor.addParam("filterItemParams",
                    new FilterItemParams(tab, keyword, feedWord, (Map) filterItems, rstmark, areaId).toJson());
        }
        return this;
    }

    /** Where the request comes from; a null value is left out. */
    public SearchFilterRequest setSource(String source) {
        if (executor != null && source != null) {
            executor.addParam("source", source);
        }
        return this;
    }
}
