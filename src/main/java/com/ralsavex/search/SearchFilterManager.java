/*
 * Holds the parsed filter views and derives request data from them. The constructor indexes the
 * views by style so the quick group (style "100") and the drawer top group (style "200") can be
 * fetched. buildSelectedMap collects the selected items of every view that can load them. The
 * build…Json methods turn the key-to-values maps filled by those two groups into a JSON array of
 * filterName/filterValue objects.
 */
package com.ralsavex.search;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dortefen.ralsavex.vo.search.SearchFilterDrawerTopViewGroupVo;
import com.dortefen.ralsavex.vo.search.SearchFilterQuickGroupVo;
import com.dortefen.ralsavex.vo.search.SearchFilterViewVo;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SearchFilterManager {
    private final List<SearchFilterViewVo> viewList;
    /**
     * Holds one view per style: a later view with the same style replaces an earlier one, and
     * views with a null or empty style are left out.
     */
    private final HashMap<String, SearchFilterViewVo> styleViewMap = new HashMap<>();
    /**
     * Shared serializer that writes only fields marked with Gson's Expose annotation; toJson uses
     * it.
     */
    private static Gson sExposeGson = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .create();

    public SearchFilterManager(List<SearchFilterViewVo> list) {
        if (list == null) {
            viewList = new ArrayList<>(0);
        } else {
            viewList = list;
        }
        for (SearchFilterViewVo view : viewList) {
            if (view != null && !ServiceRegistry.getTextHelper().isEmpty(view.getStyle())) {
                styleViewMap.put(view.getStyle(), view);
            }
        }
    }

    public SearchFilterQuickGroupVo getQuickGroup() {
        SearchFilterViewVo vo = styleViewMap.get("100");
        // The cast expects the view stored under this style to be a quick group, which is what the
        // parser creates for "100".
        return (vo == null) ? null : ((SearchFilterQuickGroupVo) vo);
    }

    public SearchFilterDrawerTopViewGroupVo getDrawerTopGroup() {
        SearchFilterViewVo vo = styleViewMap.get("200");
        return (vo == null) ? null : ((SearchFilterDrawerTopViewGroupVo) vo);
    }

    public Map<String, SearchFilterHashSet> buildSelectedMap() {
        HashMap<String, SearchFilterHashSet> map = new HashMap<>();
        for (SearchFilterViewVo viewVo : viewList) {
            if (viewVo instanceof SearchFilterViewVo.SelectedCmdLoader) {
                ((SearchFilterViewVo.SelectedCmdLoader) viewVo).loadSelectedKeyValueCmd(map);
            }
        }
        // Dropping null and empty sets lets two selections that differ only by empty keys compare
        // equal in FilterCountPresenter's cache check.
        removeEmptyEntries(map);
        return map;
    }

    private void removeEmptyEntries(HashMap<String, SearchFilterHashSet> map) {
        Iterator<Map.Entry<String, SearchFilterHashSet>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            SearchFilterHashSet set = iterator.next().getValue();
            if (set == null || set.isEmpty()) {
                iterator.remove();
            }
        }
    }

    public String toJson(Map<String, SearchFilterHashSet> map) {
        return sExposeGson.toJson(map);
    }

    public String buildFilterJson() {
        HashMap<String, Set<String>> map = new HashMap<>();
        SearchFilterQuickGroupVo quickGroup = getQuickGroup();
        if (quickGroup != null) {
            // Both groups fill the same map here with the flag true, while the single-group
            // builders below pass false.
            quickGroup.loadLegoKeyValueName(null, map, true);
        }
        SearchFilterDrawerTopViewGroupVo drawerTopViewGroupVo = getDrawerTopGroup();
        if (drawerTopViewGroupVo != null) {
            drawerTopViewGroupVo.loadLegoKeyValueName(null, map, true);
        }
        return toFilterJsonArray(map);
    }

    public String buildQuickFilterJson() {
        SearchFilterQuickGroupVo quickGroup = getQuickGroup();
        if (quickGroup != null) {
            HashMap<String, Set<String>> map = new HashMap<>();
            quickGroup.loadLegoKeyValueName(null, map, false);
            return toFilterJsonArray(map);
        }
        // Null when there is no quick group, just as when the group fills no keys.
        return null;
    }

    public String buildDrawerFilterJson() {
        SearchFilterDrawerTopViewGroupVo drawerTopViewGroupVo = getDrawerTopGroup();
        if (drawerTopViewGroupVo != null) {
            HashMap<String, Set<String>> map = new HashMap<>();
            drawerTopViewGroupVo.loadLegoKeyValueName(null, map, false);
            return toFilterJsonArray(map);
        }
        return null;
    }

    private String toFilterJsonArray(Map<String, Set<String>> map) {
        // An empty map gives null rather than an empty array.
        if (map.isEmpty()) {
            return null;
        } else {
            JsonArray data = new JsonArray();
            for (String key : map.keySet()) {
                JsonObject item = new JsonObject();
                // Example: {"brand": ["a","b"]} becomes
                // [{"filterName":"brand","filterValue":["a","b"]}]. Entry order follows HashMap
                // iteration.
                item.addProperty("filterName", key);
                Set<String> values = map.get(key);
                // A null value set yields an object with filterName only.
                if (values != null) {
                    JsonArray valueArray = new JsonArray();
                    for (String s : values) {
                        valueArray.add(s);
                    }
                    item.add("filterValue", valueArray);
                }
                data.add(item);
            }
            return data.toString();
        }
    }
}
