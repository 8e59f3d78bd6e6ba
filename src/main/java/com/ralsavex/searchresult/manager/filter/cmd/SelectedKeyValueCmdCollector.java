package com.ralsavex.searchresult.manager.filter.cmd;

import com.dortefen.ralsavex.vo.search.SearchFilterRequestItemVo;
import com.dortefen.ralsavex.vo.search.SearchFilterViewGroupVo;
import com.ralsavex.searchresult.SearchFilterHashSet;

import java.util.HashMap;
import java.util.Map;

/**
 * The selected items of a filter group, as request items grouped by their filter key. Two
 * collections of the same selection are equal, so a drawer can tell whether its selection
 * changed.
 */
public final class SelectedKeyValueCmdCollector {

    private SelectedKeyValueCmdCollector() {
    }

    public static Map<String, SearchFilterHashSet> collect(SearchFilterViewGroupVo<?> group) {
        SearchFilterHashSet selected = new SearchFilterHashSet();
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
