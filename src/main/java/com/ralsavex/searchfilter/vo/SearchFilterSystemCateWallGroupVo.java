/*
 * Top-level category wall group with style 500. Each JSON child with style 502 is parsed into a
 * mix-bar group, which in turn parses its own tabs and their items. Children with other styles are
 * ignored, and a failing child is logged and skipped. Callers reach the mix bar through
 * getSearchFilterSystemCateWallMixBarGroupVo, and lego key-value collection is passed down the
 * whole tree.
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
import com.meituan.robust.PatchProxyResult;

import g.y.f.m1.SearchFilterErrorLog;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

@Keep
public class SearchFilterSystemCateWallGroupVo extends SearchFilterViewGroupVo<SearchFilterViewVo> implements SearchFilterViewVo.LegoKeyValueNameProvider {
    public static ChangeQuickRedirect changeQuickRedirect;

    public SearchFilterSystemCateWallGroupVo(Gson gson, JsonObject jsonObject) {
        style = "500";
        JsonArray array = jsonObject.getAsJsonArray("child");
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
                    case "502":
                        // The mix bar is built by its own constructor, not by Gson, because that
                        // constructor walks the nested child arrays with a style switch of its
                        // own.
                        child.add(new SearchFilterSystemCateWallMixBarGroupVo(gson, item));
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                SearchFilterErrorLog.log("SearchFilterSystemCateWallGroupVo error, style is " + style, e);
            }
        }
    }

    @Override
    public String getGroupName() {
        // Returns a fixed display name, unlike the nested bar and tab groups, which return null.
        return "品牌墙";
    }

    @Nullable
    public SearchFilterSystemCateWallMixBarGroupVo getSearchFilterSystemCateWallMixBarGroupVo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61668, new Class[0], SearchFilterSystemCateWallMixBarGroupVo.class);
        if (result.isSupported) {
            return (SearchFilterSystemCateWallMixBarGroupVo) result.result;
        }
        if (child == null) {
            return null;
        }
        for (SearchFilterViewVo viewVo : child) {
            if ("502".equals(viewVo.getStyle())) {
                return (SearchFilterSystemCateWallMixBarGroupVo) viewVo;
            }
        }
        return null;
    }

    @Override
    public void loadLegoKeyValueName(String key, Map<String, Set<String>> keyMap, boolean checkValue) {
        if (PatchProxy.proxy(new Object[]{key, keyMap, new Byte(checkValue ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 61667, new Class[]{String.class, Map.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (child == null) {
            return;
        }
        // Every child receives the same keyMap, so all descendants add their entries into one
        // shared map.
        for (SearchFilterViewVo viewVo : child) {
            if (viewVo instanceof LegoKeyValueNameProvider) {
                ((LegoKeyValueNameProvider) viewVo).loadLegoKeyValueName(key, keyMap, checkValue);
            }
        }
    }
}
