/*
 * Sort group of a filter. It parses its "child" array into sort items, one per entry with no style
 * check, and forwards label loading to those items under the group's menuName. Only state has a
 * setter; the JSON constructor fills just style and the children.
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

import java.util.Map;
import java.util.Set;

@Keep
@NBSInstrumented
public class SearchFilterCoreSortGroupVo extends
        SearchFilterViewGroupVo<SearchFilterCoreSortItemVo>
        implements SearchFilterViewVo.LegoKeyValueLoader,
        SearchFilterViewVo.SelectedKeyValueLoader {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String menuName;
    private String text;
    private String key;
    private String state;

    /**
     * Leaves every field of this class at its Java default.
     */
    public SearchFilterCoreSortGroupVo() {
    }

    /**
     * Unlike the range group, this constructor does not create a new child list: it appends to the
     * list inherited from the base class. Every array entry is parsed as a sort item whatever its
     * style, and a missing "child" array makes the loop throw.
     */
    public SearchFilterCoreSortGroupVo(Gson gson, JsonObject itemObj) {
        style = getJsonStringOrNull(itemObj, "style");
        JsonArray childArray = itemObj.getAsJsonArray("child");
        for (JsonElement childItem : childArray) {
            JsonObject childItemObj = childItem.getAsJsonObject();
            SearchFilterCoreSortItemVo childVo = !(gson instanceof Gson) ? gson.fromJson(childItemObj, SearchFilterCoreSortItemVo.class) : NBSGsonInstrumentation.fromJson(gson, childItemObj, SearchFilterCoreSortItemVo.class);
            if (childVo != null) {
                child.add(childVo);
            }
        }
    }

    public String getMenuName() {
        return menuName;
    }

    public String getText() {
        return text;
    }

    public String getKey() {
        return key;
    }

    public String getState() {
        return state;
    }

    /**
     * Stores the value only; unlike the item's setState, it records no timestamp.
     */
    public void setState(String state) {
        this.state = state;
    }

    @Override
    public void loadLegoKeyValueName(String key, Map<String, Set<String>> keyValue, boolean onlySelectValue) {
        // Skips when patched or without children. Otherwise the passed key is replaced by menuName
        // for every child that loads labels.
        if (PatchProxy.proxy(new Object[]{key, keyValue, new Byte(onlySelectValue ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 24233, new Class[]{String.class, Map.class, Boolean.TYPE}, Void.TYPE).isSupported || this.child == null) {
            return;
        }
        for (SearchFilterViewVo child : this.child) {
            if (child instanceof SearchFilterViewVo.LegoKeyValueLoader) {
                ((SearchFilterViewVo.LegoKeyValueLoader) child).loadLegoKeyValueName(this.menuName, keyValue, onlySelectValue);
            }
        }
    }
}
