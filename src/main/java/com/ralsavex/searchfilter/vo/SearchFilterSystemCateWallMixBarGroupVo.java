/*
 * Mix-bar group with style 502 that holds a row of tabs. Each JSON child with style 503 becomes a
 * tab group, other children are ignored, and a failing child is logged and skipped. The hideTab
 * string is read once at construction and exposed through isHideTab. Lego key-value collection is
 * forwarded to each tab.
 */
package com.ralsavex.searchfilter.vo;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import g.y.f.m1.SearchFilterErrorLog;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

@Keep
public class SearchFilterSystemCateWallMixBarGroupVo extends SearchFilterViewGroupVo<SearchFilterSystemCateWallMixBarTabGroupVo> implements SearchFilterViewVo.LegoKeyValueNameProvider {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Raw hideTab string from the JSON, possibly null; it is read only through isHideTab.
     */
    private final String hideTab;

    public SearchFilterSystemCateWallMixBarGroupVo(Gson gson, JsonObject jsonObject) {
        style = "502";
        hideTab = getJsonStringOrNull(jsonObject, "hideTab");
        JsonArray array = jsonObject.getAsJsonArray("child");
        // With no child array the tab list is empty, never null.
        if (array == null) {
            child = new ArrayList<>(0);
            return;
        }
        child = new ArrayList<>(array.size());
        for (JsonElement element : array) {
            String style = null;
            try {
                JsonObject item = element.getAsJsonObject();
                if (item == null) {
                    continue;
                }
                style = item.get("style").getAsString();
                switch (style) {
                    case "503":
                        child.add(new SearchFilterSystemCateWallMixBarTabGroupVo(gson, item));
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                SearchFilterErrorLog.log("SearchFilterSystemCateWallCateBarGroupVo error, style is " + style, e);
            }
        }
    }

    @Override
    public String getGroupName() {
        return null;
    }

    public boolean isHideTab() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61672, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // True only for exactly "1". Null, "0" or any other string give false.
        return "1".equals(hideTab);
    }

    @Override
    public void loadLegoKeyValueName(String key, Map<String, Set<String>> keyMap, boolean checkValue) {
        if (PatchProxy.proxy(new Object[]{key, keyMap, new Byte(checkValue ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 61673, new Class[]{String.class, Map.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (child == null) {
            return;
        }
        for (SearchFilterSystemCateWallMixBarTabGroupVo viewVo1 : child) {
            // For a non-null tab this is always true, because the tab class implements the
            // provider interface.
            if (viewVo1 instanceof LegoKeyValueNameProvider) {
                ((LegoKeyValueNameProvider) viewVo1).loadLegoKeyValueName(key, keyMap, checkValue);
            }
        }
    }
}
