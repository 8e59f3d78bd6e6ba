package shared.common.filter;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.searchfilter.SearchFilterHashSet;
import com.ralsavex.searchfilter.vo.SearchFilterCoreGroupVo;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerGroupVo;
import com.ralsavex.searchfilter.vo.SearchFilterRequestItemVo;
import com.ralsavex.searchfilter.vo.SearchFilterViewVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The filter views of one search result page as the server sent them, and the maps the filter
 * requests send: selected request items grouped by their filter key.
 */
public class SearchFilterDataManager {
    /** Read by the callers' hot-patch checks. */
    public static ChangeQuickRedirect changeQuickRedirect;

    /** The page's filter views in server order. */
    public final List<SearchFilterViewVo> filterViewVos = new ArrayList<>();

    /** Replaces the filter views; null clears them. */
    public void setFilterViewVos(@Nullable List<SearchFilterViewVo> viewVos) {
        filterViewVos.clear();
        if (viewVos != null) {
            filterViewVos.addAll(viewVos);
        }
    }

    /** The drawer's group among the filter views, or null when the page has no drawer. */
    @Nullable
    public SearchFilterDrawerGroupVo getDrawerGroupVo() {
        for (SearchFilterViewVo vo : filterViewVos) {
            if (vo instanceof SearchFilterDrawerGroupVo) {
                return (SearchFilterDrawerGroupVo) vo;
            }
        }
        return null;
    }

    /** The core filter bar's group among the filter views, or null when the page has none. */
    @Nullable
    public SearchFilterCoreGroupVo getCoreGroupVo() {
        for (SearchFilterViewVo vo : filterViewVos) {
            if (vo instanceof SearchFilterCoreGroupVo) {
                return (SearchFilterCoreGroupVo) vo;
            }
        }
        return null;
    }

    /**
     * The items of the set grouped by filter key; items without a key are left out. An empty set
     * gives an empty map.
     */
    public static Map<String, SearchFilterHashSet> toFilterMap(@Nullable SearchFilterHashSet set) {
        Map<String, SearchFilterHashSet> byKey = new HashMap<>();
        if (set == null) {
            return byKey;
        }
        for (Object o : set) {
            SearchFilterRequestItemVo item = (SearchFilterRequestItemVo) o;
            if (item == null || item.getKey() == null) {
                continue;
            }
            SearchFilterHashSet keySet = byKey.get(item.getKey());
            if (keySet == null) {
                keySet = new SearchFilterHashSet();
                byKey.put(item.getKey(), keySet);
            }
            keySet.add(item);
        }
        return byKey;
    }

    /**
     * The drawer's selection as the request map, grouped by filter key as {@link #toFilterMap}.
     * Both page generations (v5 or not) send the same grouping.
     */
    public static Map<String, SearchFilterHashSet> buildKeyValueCmdMap(@Nullable SearchFilterHashSet set, boolean v5) {
        return toFilterMap(set);
    }

    /**
     * The selection for a trace: a JSON object of each filter key and its selected values, or ""
     * when nothing is selected.
     */
    public static String formatFilterData(@Nullable Map<String, SearchFilterHashSet> filterMap) {
        if (filterMap == null || filterMap.isEmpty()) {
            return "";
        }
        Map<String, List<String>> values = new LinkedHashMap<>();
        for (Map.Entry<String, SearchFilterHashSet> entry : filterMap.entrySet()) {
            List<String> list = new ArrayList<>();
            if (entry.getValue() != null) {
                for (Object o : entry.getValue()) {
                    list.add(((SearchFilterRequestItemVo) o).getValue());
                }
            }
            values.put(entry.getKey(), list);
        }
        return new Gson().toJson(values);
    }
}
