/*
 * Simpler menu group that keeps only a bar (style "327") parsed from JSON, stored both in its own
 * field and as the sole entry of the inherited child list. It tracks a "0"/"1" state with a
 * timestamp stamped by setState. It reports menuName as both the group name and the origin name.
 * It contributes nothing when selected key-values or texts are collected, because both loader
 * overrides are empty.
 */
package com.ralsavex.searchfilter.vo;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.searchfilter.SearchFilterHashSet;
import com.ralsavex.searchfilter.SearchFilterTextHashSet;

import java.util.ArrayList;

@Keep
@NBSInstrumented
public class SearchFilterCoreModelGroupV5Vo extends SearchFilterViewGroupVo<SearchFilterViewVo> implements SearchFilterViewVo.OriginNameProvider {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String type;
    private String text;
    private String state;
    private String menuName;
    private String key;
    private long stateChangeTimestamp;

    @Nullable
    private SearchFilterCoreModeBarV5Vo bar;

    @Nullable
    public SearchFilterCoreModeBarV5Vo getBar() {
        return bar;
    }

    @Override
    public String getGroupName() {
        return menuName;
    }


    public String getKey() {
        return key;
    }

    public String getState() {
        return state;
    }

    public String getText() {
        return text;
    }

    public String getMenuName() {
        return menuName;
    }

    @Override
    public String getOriginName() {
        return menuName;
    }

    public void setState(String state) {
        if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 61543, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.state = state;
        // Every state change in this class passes through here, so reverseState also refreshes the
        // timestamp.
        stateChangeTimestamp = System.currentTimeMillis();
    }

    /**
     * Left empty, so this group adds nothing to filter, and its bar is not asked either.
     */
    @Override
    public void loadSelectedKeyValueCmd(SearchFilterHashSet filter) {
    }

    /**
     * Also empty, so no text items are collected from this group or its bar.
     */
    @Override
    public void loadSelectedText(@Nullable String key, SearchFilterTextHashSet filter) {
    }

    public void reverseState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61544, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only the exact string "0" flips to "1"; null or any other value becomes "0".
        if ("0".equals(state)) {
            setState("1");
        } else {
            setState("0");
        }
    }

    public SearchFilterCoreModelGroupV5Vo() {
    }

    /**
     * Unlike the V3 group, a missing child array is tolerated: child then stays an empty list and
     * bar stays null.
     */
    public SearchFilterCoreModelGroupV5Vo(Gson gson, JsonObject jsonObject) {
        style = getJsonStringOrNull(jsonObject, "style");
        type = getJsonStringOrNull(jsonObject, "type");
        text = getJsonStringOrNull(jsonObject, "text");
        state = getJsonStringOrNull(jsonObject, "state");
        menuName = getJsonStringOrNull(jsonObject, "menuName");
        key = getJsonStringOrNull(jsonObject, "key");
        child = new ArrayList<>();
        JsonArray childArr = jsonObject.getAsJsonArray("child");
        if (childArr != null) {
            for (JsonElement element : childArr) {
                JsonObject obj = element.getAsJsonObject();
                // Only style "327" is kept; if several appear, the last one parsed becomes the
                // bar.
                switch (obj.get("style").getAsString()) {
                    case "327":
                        // For any non-null gson the instanceof test holds, so parsing goes through
                        // NBSGsonInstrumentation.fromJson.
                        bar = (!(gson instanceof Gson)
                                ? gson.fromJson(obj, SearchFilterCoreModeBarV5Vo.class)
                                : NBSGsonInstrumentation.fromJson(gson, obj, SearchFilterCoreModeBarV5Vo.class));
                        break;
                    default:
                }
            }

            // The bar is added once, after the loop, so child holds at most one entry however many
            // bars the array contained.
            if (bar != null) {
                child.add(bar);
            }
        }
    }
}
