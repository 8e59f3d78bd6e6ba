package com.ralsavex.searchresult.manager.module.filter;

import com.dortefen.ralsavex.vo.search.SearchFilterRequestItemVo;
import com.google.gson.Gson;
import com.ralsavex.searchresult.SearchFilterHashSet;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Writes the drawer's selected filters, grouped by filter key, as JSON for tracing:
 * {"key":["value",...],...}. A null map gives an empty string.
 */
public final class FilterDataFormatter {

    private FilterDataFormatter() {
    }

    public static String format(Map<String, SearchFilterHashSet> selectedMap) {
        if (selectedMap == null) {
            return "";
        }
        Map<String, List<String>> byKey = new LinkedHashMap<>();
        for (Map.Entry<String, SearchFilterHashSet> entry : selectedMap.entrySet()) {
            List<String> values = new ArrayList<>();
            if (entry.getValue() != null) {
                for (Object o : entry.getValue()) {
                    if (o instanceof SearchFilterRequestItemVo) {
                        values.add(((SearchFilterRequestItemVo) o).getValue());
                    }
                }
            }
            byKey.put(entry.getKey(), values);
        }
        return new Gson().toJson(byKey);
    }
}
