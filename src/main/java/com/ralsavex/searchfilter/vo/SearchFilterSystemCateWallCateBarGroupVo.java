/*
 * Parses the JSON object of a category-wall bar group into a list of child view objects, choosing
 * each child's class by the element's style string. Through Gson, styles 510 and 512 become
 * category items and styles 511 and 513 become jump items. Elements with any other style are
 * dropped, and a failing element is logged and skipped. Lego key-value collection is forwarded to
 * every child that supports it.
 */
package com.ralsavex.searchfilter.vo;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import g.y.f.m1.SearchFilterErrorLog;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

@NBSInstrumented
@Keep
public class SearchFilterSystemCateWallCateBarGroupVo extends SearchFilterViewGroupVo<SearchFilterViewVo> implements SearchFilterViewVo.LegoKeyValueNameProvider {
    public static ChangeQuickRedirect changeQuickRedirect;

    public SearchFilterSystemCateWallCateBarGroupVo(Gson gson, JsonObject jsonObject) {
        // Sets the inherited style field to this group's fixed style. The local style variable in
        // the loop shadows the field, so parsing never changes it.
        style = "501";
        JsonArray array = jsonObject.getAsJsonArray("child");
        // A missing child array gives an empty list, so child is not null after construction.
        if (array == null) {
            child = new ArrayList<>(0);
            return;
        }
        child = new ArrayList<>(array.size());
        for (JsonElement element : array) {
            String style = null;
            // Each element gets its own try. A malformed element is logged and skipped while the
            // rest still parse. If the element has no style key, item.get returns null, the next
            // call throws, and the log reports style as null.
            try {
                JsonObject item = element.getAsJsonObject();
                if (item == null) {
                    continue;
                }
                style = item.get("style").getAsString();
                switch (style) {
                    case "510":
                    case "512":
                        child.add(gson.fromJson(item, SearchFilterCateWallCateItemVo.class));
                        break;
                    case "511":
                    case "513":
                        child.add(gson.fromJson(item, SearchFilterSystemCateWallJumpItemVo.class));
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
        // The bar has no group name of its own.
        return null;
    }

    @Override
    public void loadLegoKeyValueName(String key, Map<String, Set<String>> keyMap, boolean checkValue) {
        if (PatchProxy.proxy(new Object[]{key, keyMap, new Byte(checkValue ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 61666, new Class[]{String.class, Map.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (child == null) {
            return;
        }
        for (SearchFilterViewVo viewVo1 : child) {
            if (viewVo1 instanceof LegoKeyValueNameProvider) {
                ((LegoKeyValueNameProvider) viewVo1).loadLegoKeyValueName(key, keyMap, checkValue);
            }
        }
    }
}
