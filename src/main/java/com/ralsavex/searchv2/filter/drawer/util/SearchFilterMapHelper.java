package com.ralsavex.searchv2.filter.drawer.util;

import com.dortefen.ralsavex.vo.search.SearchFilterRequestItemVo;
import com.dortefen.ralsavex.vo.search.SearchFilterViewGroupVo;
import com.ralsavex.searchv2.SearchFilterHashSet;

import java.util.HashMap;
import java.util.Map;

/**
 * The selected items of the filter drawer, as request items grouped by their filter key. Two
 * maps of the same selection are equal, so the drawer can tell whether its selection changed.
 */
public final class SearchFilterMapHelper {

    private SearchFilterMapHelper() {
    }

    public static Map<String, SearchFilterHashSet> getSelectedKeyValueCmdMap(SearchFilterViewGroupVo<?> group) {
        com.ralsavex.searchresult.SearchFilterHashSet selected = new com.ralsavex.searchresult.SearchFilterHashSet();
        group.loadSelectedKeyValueCmd(selected);
        Map<String, SearchFilterHashSet> byKey = new HashMap<>();
        for (Object o : selected) {
            SearchFilterRequestItemVo item = (SearchFilterRequestItemVo) o;
            SearchFilterHashSet set = byKey.get(item.getKey());
            if (set == null) {
                set = new SearchFilterHashSet();
                byKey.put(item.getKey(), set);
            }
            set.add(item);
        }
        return byKey;
    }
}
