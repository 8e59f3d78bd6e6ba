/*
 * Builds a quick-filter group from a JSON object by reading its "child" array and turning each
 * entry into a typed view object, chosen by its "style" string. The constructor is the only place
 * child is filled. Entries with a style other than "101", "102", "104" or "107" are dropped, as
 * are menu buttons whose menu is null and range groups with no children. Each entry is parsed
 * inside its own try block, so one malformed entry is logged and skipped while the rest still
 * load. Lego key/value name collection is then forwarded to whichever children support it.
 */
package com.ralsavex.searchfilter.vo;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import com.dortefen.ralsavex.support.zlog.main.ZLog;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

/**
 * 快速筛选Vo
 */
@Keep
@NBSInstrumented
public class SearchFilterQuickGroupVo extends SearchFilterViewGroupVo<SearchFilterViewVo> implements SearchFilterViewVo.LegoKeyValueNameProvider {


    public SearchFilterQuickGroupVo(Gson gson, JsonObject parentJson) {
        // The group's own style is fixed to "100" rather than read from the JSON.
        style = "100";
        JsonArray childArray = parentJson.getAsJsonArray("child");
        // An absent "child" array still leaves an empty, non-null list, so later loops over child
        // work on a freshly built group.
        if (childArray == null) {
            child = new ArrayList<>(0);
            return;
        }

        child = new ArrayList<>(childArray.size());
        for (JsonElement childElement : childArray) {
            String childStyle = null;
            try {
                // Gson's getAsJsonObject throws for non-object elements such as a bare string; the
                // catch below then logs and skips that element.
                JsonObject childObject = childElement.getAsJsonObject();
                if (childObject == null) {
                    continue;
                }
                // childStyle is declared outside the try so the log can name it; if "style" is
                // absent, get returns null, the call throws, and the log reads "style is null".
                childStyle = childObject.get("style").getAsString();
                switch (childStyle) {
                    case "101":
                        child.add(gson.fromJson(childObject, SearchFilterQuickRadioButtonVo.class));
                        break;
                    case "102":
                        SearchFilterQuickMenuButtonVo quickMenuButtonVo = gson.fromJson(childObject, SearchFilterQuickMenuButtonVo.class);
                        if (quickMenuButtonVo.getMenu() != null) {
                            child.add(quickMenuButtonVo);
                        }
                        break;
                    case "104":
                        SearchFilterQuickCateMenuButtonVo quickCateMenuButtonVo = gson.fromJson(childObject, SearchFilterQuickCateMenuButtonVo.class);
                        if (quickCateMenuButtonVo.getMenu() != null) {
                            child.add(quickCateMenuButtonVo);
                        }
                        break;
                    case "107":
                        // Style "107" is built through the range group constructor, which parses
                        // its own nested child array, instead of through Gson.
                        SearchFilterQuickRangeGroupVo quickRangeGroupVo = new SearchFilterQuickRangeGroupVo(gson, childObject);
                        if (!quickRangeGroupVo.getChild().isEmpty()) {
                            child.add(quickRangeGroupVo);
                        }
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                ZLog.d("SearchFilterQuickGroupVo error, style is " + childStyle, e);
            }
        }
    }

    @Override
    public void loadLegoKeyValueName(String customProvider, Map<String, Set<String>> valueSetToFill, boolean action) {
        if (child == null) {
            return;
        }
        for (SearchFilterViewVo vo : child) {
            if (vo instanceof SearchFilterViewVo.LegoKeyValueNameProvider) {
                ((SearchFilterViewVo.LegoKeyValueNameProvider) vo).loadLegoKeyValueName(customProvider, valueSetToFill, action);
            }
        }
    }

    @Override
    public String getGroupName() {
        return null;
    }
}
