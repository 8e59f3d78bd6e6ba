/*
 * Builds the top-level container of the search-filter drawer from a JSON object. Each entry of its
 * "child" array becomes a child view object, with the type chosen by that entry's "style" code.
 * Entries with an unknown style are skipped, and entries that fail to parse are logged with their
 * style and skipped, so one bad entry does not stop the rest. After construction,
 * loadLegoKeyValueName passes key-value lookups down to the children that support them, and
 * getCurrentSelectedKeyValueCmdMap hands this whole container to SearchFilterMapHelper.
 */
package com.dortefen.ralsavex.vo.search;

import android.support.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dortefen.ralsavex.utils.LogUtils;
import com.ralsavex.searchv2.SearchFilterHashSet;
import com.ralsavex.searchv2.filter.drawer.util.SearchFilterMapHelper;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

/**
 * 搜索筛选侧滑抽屉中，最顶级的容器组件
 */
@Keep
public class SearchFilterDrawerTopViewGroupVo extends SearchFilterViewGroupVo<SearchFilterViewVo> implements SearchFilterViewVo.LegoKeyValueLoader{
    public SearchFilterDrawerTopViewGroupVo(Gson gson, JsonObject jsonObject) {
        this.style = getJsonStringOrNull(jsonObject, "style");
        // A missing "child" member makes child an empty list rather than null.
        JsonArray childArray = jsonObject.getAsJsonArray("child");
        if (childArray == null) {
            child = new ArrayList<>(0);
            return;
        }
        // The list is presized to the entry count, which is an upper bound since skipped entries
        // add nothing.
        child = new ArrayList<>(childArray.size());
        for (JsonElement c : childArray) {
            // id is declared outside the try so the catch can log which style failed. It stays
            // null in the log when the failure happens before the style is read, for example when
            // an entry is not an object or has no "style" member.
            String id = null;
            try {
                JsonObject obj = c.getAsJsonObject();
                if (obj != null) {
                    id = obj.get("style").getAsString();
                    // Style codes are compared as strings. For example, "210" and "212" both
                    // produce a title group, while a code such as "999" reaches default and adds
                    // nothing.
                    switch (id) {
                        // 通用标题View
                        case "210":
                        case "212":
                            child.add(new SearchFilterDrawerTitleViewGroupVo(gson, obj));
                            break;
                        // 右侧内容View
                        case "211":
                            child.add(new SearchFilterDrawerRightContentViewGroupVo(gson, obj));
                            break;
                        // 由Gson直接解析的View
                        case "230":
                            // Style 230 alone is handed straight to Gson and parsed as the base
                            // SearchFilterViewVo type.
                            child.add(gson.fromJson(obj, SearchFilterViewVo.class));
                            break;
                        // 范围筛选View
                        case "221":
                            child.add(new SearchFilterDrawerRangeViewGroupVo(gson, obj));
                            break;
                        // 分类选择View
                        case "222":
                            child.add(new SearchFilterDrawerCateViewGroupVo(gson, obj));
                            break;
                        // 分类选择View,不包含更多分类
                        case "223":
                            child.add(new SearchFilterDrawerCateWithoutCateMoreViewGroupVo(gson, obj));
                            break;
                        default:
                            break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.logError("SearchFilterDrawerTopViewGroupVo error, style is " + id, e);
            }
        }
    }

    /**
     * The whole container, with all its children, is passed to SearchFilterMapHelper, which builds
     * the returned map.
     */
    public Map<String, SearchFilterHashSet> getCurrentSelectedKeyValueCmdMap() {
        return SearchFilterMapHelper.getSelectedKeyValueCmdMap(this);
    }

    @Override
    public void loadLegoKeyValueName(String key,Map<String, Set<String>> keyValueSetMap, boolean selectedOnly) {
        // Only children that implement LegoKeyValueLoader are visited, and each one receives the
        // same key, map and selectedOnly flag.
        if (child != null) {
            for (SearchFilterViewVo vo : child) {
                if (vo instanceof SearchFilterViewVo.LegoKeyValueLoader) {
                    ((SearchFilterViewVo.LegoKeyValueLoader) vo).loadLegoKeyValueName(key,keyValueSetMap, selectedOnly);
                }
            }
        }
    }
}
