/*
 * Builds the quick-filter bar from a JSON object, using Gson to turn each child into a radio
 * button, a menu button or a category menu button according to its style string. Menu buttons are
 * kept only when they carry a menu. A failing child is reported and skipped without stopping the
 * others. Lego key/value name collection is forwarded unchanged to every child that implements
 * LegoKeyValueLoader.
 */
package com.dortefen.ralsavex.vo.search;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.utils.ErrorReporter;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

/**
 * <b>快筛</b>
 */
@Keep
@NBSInstrumented
public class SearchFilterQuickGroupVo extends SearchFilterViewGroupVo<SearchFilterViewVo> implements SearchFilterViewVo.LegoKeyValueLoader {
    public static ChangeQuickRedirect changeQuickRedirect;


    public SearchFilterQuickGroupVo(Gson gson, JsonObject jsonObject) {
        // The style is fixed to "100" whatever the JSON says; no style member is read for the
        // group itself.
        this.style = "100";
        JsonArray jsonArray = jsonObject.getAsJsonArray("child");
        // Without a child array the group gets an empty list, not null.
        if (jsonArray == null) {
            this.child = new ArrayList<>(0);
            return;
        }
        this.child = new ArrayList<>(jsonArray.size());
        for (JsonElement jsonElement : jsonArray) {
            String style = null;
            // A non-object element or a child lacking a style member throws here. The catch logs
            // it and reports it with the style read so far, and then the loop continues.
            try {
                JsonObject childJsonObject = jsonElement.getAsJsonObject();
                if (childJsonObject == null) {
                    continue;
                }
                style = childJsonObject.get("style").getAsString();
                // Only styles 101, 102 and 104 produce children; any other style is skipped
                // silently.
                switch (style) {
                    case "101":
                        child.add(!(gson instanceof Gson)
                                ? gson.fromJson(childJsonObject, SearchFilterQuickRadioButtonVo.class)
                                : NBSGsonInstrumentation.fromJson(gson, childJsonObject, SearchFilterQuickRadioButtonVo.class));
                        break;
                    case "102":
                        SearchFilterQuickMenuButtonVo searchFilterQuickMenuButtonVo = (!(gson instanceof Gson)
                                ? gson.fromJson(childJsonObject, SearchFilterQuickMenuButtonVo.class)
                                : NBSGsonInstrumentation.fromJson(gson, childJsonObject, SearchFilterQuickMenuButtonVo.class));
                        // Buttons with a null menu are dropped, because
                        // SearchFilterQuickMenuButtonVo.loadSelectedKeyValueCmd iterates menu
                        // without a null check.
                        if (searchFilterQuickMenuButtonVo.getMenu() != null) {
                            child.add(searchFilterQuickMenuButtonVo);
                        }
                        break;
                    case "104":
                        SearchFilterQuickCateMenuButtonVo searchFilterQuickCateMenuButtonVo = (!(gson instanceof Gson)
                                ? gson.fromJson(childJsonObject, SearchFilterQuickCateMenuButtonVo.class)
                                : NBSGsonInstrumentation.fromJson(gson, childJsonObject, SearchFilterQuickCateMenuButtonVo.class));
                        // The category button extends the menu button, so the same non-null menu
                        // rule applies to it.
                        if (searchFilterQuickCateMenuButtonVo.getMenu() != null) {
                            child.add(searchFilterQuickCateMenuButtonVo);
                        }
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                ErrorReporter.report("SearchFilterQuickGroupVo error, style is " + style, e);
            }
        }

    }


    @Override
    public void loadLegoKeyValueName(String categoryName, Map<String, Set<String>> legoMap, boolean onlySelected) {
        if (PatchProxy.proxy(new Object[]{categoryName, legoMap, new Byte(onlySelected ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 24255, new Class[]{String.class, Map.class, boolean.class},
                void.class).isSupported) {
            return;
        }
        if (child == null) {
            return;
        }
        // categoryName passes through unchanged; the menu buttons below substitute their own
        // menuName for their items.
        for (SearchFilterViewVo item : this.child) {
            if (item instanceof LegoKeyValueLoader) {
                ((LegoKeyValueLoader) item).loadLegoKeyValueName(categoryName, legoMap, onlySelected);
            }
        }
    }
}
