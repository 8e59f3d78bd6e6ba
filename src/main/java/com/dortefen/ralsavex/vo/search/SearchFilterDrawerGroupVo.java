/*
 * Builds the filter drawer's child list from a JSON object, picking a concrete view-object type
 * for each child by its style string and dropping styles it does not know. Callers then walk that
 * tree. Selected request commands for the whole drawer come from SelectedKeyValueCmdCollector.
 * Lego key/value names are collected by forwarding to every child that implements
 * LegoKeyValueLoader. Both non-constructor methods first ask PatchProxy with changeQuickRedirect
 * and return the patched result when it reports isSupported.
 */
package com.dortefen.ralsavex.vo.search;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.utils.ErrorReporter;
import com.ralsavex.searchresult.SearchFilterHashSet;
import com.ralsavex.searchresult.manager.filter.cmd.SelectedKeyValueCmdCollector;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

/**
 * <b>筛选抽屉</b>
 *
 * child包含{@link SearchFilterDrawerTitleViewGroupVo}, {@link SearchFilterDrawerRightContentViewGroupVo}, {@link SearchFilterDrawerCateViewGroupVo},
 * {@link SearchFilterDrawerCateWithoutCateMoreViewGroupVo}, {@link SearchFilterDrawerRangeViewGroupVo}
 */
@Keep
@NBSInstrumented
public class SearchFilterDrawerGroupVo extends SearchFilterViewGroupVo<SearchFilterViewVo> implements SearchFilterViewVo.LegoKeyValueLoader {
    public static ChangeQuickRedirect changeQuickRedirect;

    public SearchFilterDrawerGroupVo(Gson gson, JsonObject jsonObject) {
        this.style = getJsonStringOrNull(jsonObject, "style");
        JsonArray jsonArray = jsonObject.getAsJsonArray("child");
        // A missing child array yields an empty list rather than null, so callers iterating child
        // see no elements instead of null.
        if (jsonArray == null) {
            this.child = new ArrayList<>(0);
            return;
        }
        this.child = new ArrayList<>(jsonArray.size());
        for (JsonElement jsonElement : jsonArray) {
            String style = null;
            // Each child is parsed in its own try block. A child that is not a JSON object, or
            // that has no usable style member, throws. It is then logged and reported with the
            // style read so far (null if none), and the loop moves on to the next child.
            try {
                JsonObject childJsonObject = jsonElement.getAsJsonObject();
                if (childJsonObject == null) {
                    continue;
                }
                style = childJsonObject.get("style").getAsString();
                // Styles 210 and 212 both map to the title container, and 230 is deserialized
                // directly by Gson as a plain SearchFilterViewVo. Any other style is skipped
                // without a report, and accepted children keep their JSON order.
                switch (style) {
                    case "222":
                        child.add(new SearchFilterDrawerCateViewGroupVo(gson, childJsonObject));
                        break;
                    case "223":
                        child.add(new SearchFilterDrawerCateWithoutCateMoreViewGroupVo(gson, childJsonObject));
                        break;
                    case "210":
                    case "212":
                        child.add(new SearchFilterDrawerTitleViewGroupVo(gson, childJsonObject));
                        break;
                    case "211":
                        child.add(new SearchFilterDrawerRightContentViewGroupVo(gson, childJsonObject));
                        break;
                    case "221":
                        child.add(new SearchFilterDrawerRangeViewGroupVo(gson, childJsonObject));
                        break;
                    case "230":
                        child.add(!(gson instanceof Gson)
                                ? gson.fromJson(childJsonObject, SearchFilterViewVo.class)
                                : NBSGsonInstrumentation.fromJson(gson, childJsonObject, SearchFilterViewVo.class));
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                ErrorReporter.report("SearchFilterDrawerGroupVo error, style is " + style, e);
            }
        }

    }

    public Map<String, SearchFilterHashSet> getCurrentSelectedKeyValueCmdMap() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24249,
                new Class[0], Map.class);
        if (result.isSupported) {
            return (Map<String, SearchFilterHashSet>) result.result;
        }
        // The map is whatever SelectedKeyValueCmdCollector builds by walking this drawer group.
        return SelectedKeyValueCmdCollector.collect(this);
    }

    @Override
    public void loadLegoKeyValueName(String categoryName, Map<String, Set<String>> legoMap, boolean onlySelected) {
        if (PatchProxy.proxy(new Object[]{categoryName, legoMap, new Byte(onlySelected ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 24250, new Class[]{String.class, Map.class, boolean.class},
                void.class).isSupported) {
            return;
        }
        if (child == null) {
            return;
        }
        // categoryName is forwarded unchanged, but the title and range containers below replace it
        // with their own title before reaching their items. For example, a call with "cat" that
        // reaches a title group titled "Brand" continues downward with "Brand".
        for (SearchFilterViewVo item : child) {
            if (item instanceof LegoKeyValueLoader) {
                ((LegoKeyValueLoader) item).loadLegoKeyValueName(categoryName, legoMap, onlySelected);
            }
        }
    }
}
