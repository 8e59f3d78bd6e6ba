package com.ralsavex.searchresult.manager.filter.util;

import androidx.annotation.Nullable;

import com.dortefen.ralsavex.vo.search.SearchFilterRequestItemVo;
import com.ralsavex.searchresult.SearchFilterHashSet;
import com.ralsavex.searchresult.vo.FenroVan;

import java.util.HashMap;
import java.util.Map;

/**
 * Helpers for the filter commands a search request carries: adding the page category and
 * grouping the selected items by filter key.
 */
public final class SearchFilterCmdUtil {

    /** Key and cmd prefix of the page category (category, brand, series, model). */
    public static final String PG_CATE_KEY = "pg_cate_brand_model";

    private SearchFilterCmdUtil() {
    }

    /**
     * Adds the page category to the set as "pg_cate_brand_model=cate,brand,series,model". A null
     * category or the "all" category (every id "0") adds nothing.
     */
    public static void appendPgCate(@Nullable SearchFilterHashSet set, @Nullable FenroVan cate) {
        if (set == null || cate == null || cate.isAllFenroVan()) {
            return;
        }
        String value = cate.getPgCateId() + "," + cate.getPgBrandId() + "," + cate.getPgSeriesId() + ","
                + cate.getPgModelId();
        set.add(new SearchFilterRequestItemVo.SearchFilterRequestItemBuilder(PG_CATE_KEY, value,
                PG_CATE_KEY + "=" + value, System.currentTimeMillis()).build());
    }

    /**
     * The items of the set grouped by filter key; items without a key are left out. A null or
     * empty set gives an empty map.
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
}
