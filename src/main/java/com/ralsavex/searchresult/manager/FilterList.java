package com.ralsavex.searchresult.manager;

import androidx.annotation.Nullable;

import com.dortefen.ralsavex.vo.search.SearchFilterDrawerGroupVo;
import com.dortefen.ralsavex.vo.search.SearchFilterViewVo;
import com.google.gson.JsonElement;
import com.ralsavex.searchresult.SearchFilterHashSet;
import com.ralsavex.searchresult.SearchFilterParser;
import com.ralsavex.searchresult.manager.filter.util.SearchFilterCmdUtil;
import com.ralsavex.searchresult.vo.FenroVan;
import com.ralsavex.searchresult.manager.base.impl.tab.TabManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The filters that came with one search result: parsed from the answer's filter list, handed to
 * the page's tab manager (applyTo) and to the tab that shows the result (its drawer group).
 */
public class FilterList {

    private final List<SearchFilterViewVo> filters = new ArrayList<>();

    public FilterList(@Nullable JsonElement searchFilterList) {
        if (searchFilterList != null && !searchFilterList.isJsonNull()) {
            List<SearchFilterViewVo> parsed = SearchFilterParser.parseFilterList(searchFilterList);
            if (parsed != null) {
                filters.addAll(parsed);
            }
        }
    }

    public List<SearchFilterViewVo> getFilters() {
        return filters;
    }

    /** The drawer's group of the list, null when the answer has none. */
    @Nullable
    public SearchFilterDrawerGroupVo getDrawerGroup() {
        for (SearchFilterViewVo vo : filters) {
            if (vo instanceof SearchFilterDrawerGroupVo) {
                return (SearchFilterDrawerGroupVo) vo;
            }
        }
        return null;
    }

    /**
     * The items chosen in the list's filters (the bar's and the drawer's), with the page category,
     * grouped by filter key.
     */
    public Map<String, SearchFilterHashSet> selectedMap(@Nullable FenroVan pgCate) {
        SearchFilterHashSet selected = new SearchFilterHashSet();
        for (SearchFilterViewVo vo : filters) {
            if (vo instanceof SearchFilterViewVo.SelectedKeyValueLoader) {
                ((SearchFilterViewVo.SelectedKeyValueLoader) vo).loadSelectedKeyValueCmd(selected);
            }
        }
        SearchFilterCmdUtil.appendPgCate(selected, pgCate);
        return SearchFilterCmdUtil.toFilterMap(selected);
    }

    public void applyTo(ManagerHub managerHub) {
        managerHub.getManager(TabManager.class).setFilterList(this);
    }
}
