/*
 * Base for drawer group nodes parsed from JSON: the constructor reads the style, title, text and
 * the two state flags, then builds children through SearchFilterViewFactory and keeps those the
 * subclass accepts via isChildValid. Both flags use "1" for expanded or selected and "0" for
 * collapsed or unselected. Reset clears the children through the parent class, then the text
 * state, unless the style is ignored; key collection forwards to each child that provides keys.
 */
package com.ralsavex.searchfilter.vo;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import lib.search.filter.SearchFilterViewFactory;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

@Keep
public abstract class BaseSearchFilterDrawerRightContentViewGroupVo<T extends SearchFilterViewVo>
        extends SearchFilterViewGroupVo<T>
        implements SearchFilterViewVo.SearchFilterDefaultable, SearchFilterViewVo.LegoKeyValueNameProvider {
    /**
     * When PatchProxy reports a call as supported, the methods below return its result and skip
     * their own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Shared by expandState and textState: any other value, null included, reads as not expanded
     * and not selected.
     */
    private static final String STATE_PICKUP = "0";
    private static final String STATE_EXPAND = "1";

    public String title;
    public String text;
    public String textState;
    public String expandState;

    @Override
    public String getGroupName() {
        return this.title;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public boolean isExpand() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61483, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return STATE_EXPAND.equals(expandState);
    }

    public boolean isTextSelected() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61484, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return STATE_EXPAND.equals(textState);
    }

    @Override
    public void loadLegoKeyValueName(String currentPath, Map<String, Set<String>> pathLegoKeyListMap, boolean isAllAddDeleteUnSelected) {
        if (PatchProxy.proxy(new Object[]{currentPath, pathLegoKeyListMap, new Byte(isAllAddDeleteUnSelected ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 61486, new Class[]{String.class, Map.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (this.child == null) {
            return;
        }

        // Children get this group's title as their path, not currentPath, so their keys are
        // grouped under the title; children without the provider interface are skipped.
        for (T viewVo : this.child) {
            if (viewVo instanceof SearchFilterViewVo.LegoKeyValueNameProvider) {
                ((SearchFilterViewVo.LegoKeyValueNameProvider) viewVo).loadLegoKeyValueName(this.title, pathLegoKeyListMap, isAllAddDeleteUnSelected);
            }
        }
    }

    public void setExpand() {
        this.expandState = STATE_EXPAND;
    }

    public void setPickup() {
        this.expandState = STATE_PICKUP;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextStateSelected() {
        this.textState = STATE_EXPAND;
    }

    public void setTextStateUnselected() {
        this.textState = STATE_PICKUP;
    }

    @Override
    public void setToUnselected(Set<String> ignore) {
        if (PatchProxy.proxy(new Object[]{ignore}, this, changeQuickRedirect, false, 61485, new Class[]{Set.class}, Void.TYPE).isSupported) {
            return;
        }
        // A style listed in ignore keeps both its children and its text state untouched.
        if (ignore != null && ignore.contains(this.style)) {
            return;
        }
        super.setToUnselected(ignore);
        // Runs after the parent reset, so the text flag ends as "0".
        setTextStateUnselected();
    }

    public BaseSearchFilterDrawerRightContentViewGroupVo() {

    }

    public BaseSearchFilterDrawerRightContentViewGroupVo(Gson gson, JsonObject jsonObject) {
        this.style = getJsonStringOrNull(jsonObject, "style");
        this.title = getJsonStringOrNull(jsonObject, "title");
        this.text = getJsonStringOrNull(jsonObject, "text");
        this.textState = getJsonStringOrNull(jsonObject, "textState");
        this.expandState = getJsonStringOrNull(jsonObject, "expandState");

        // Requires a "child" array whose elements are JSON objects; null factory results and
        // children rejected by isChildValid are dropped, so the list may end up empty.
        this.child = new ArrayList<>();
        JsonArray childJsonArray = jsonObject.getAsJsonArray("child");
        for (JsonElement child : childJsonArray) {
            SearchFilterViewVo viewVo = SearchFilterViewFactory.create(gson, child.getAsJsonObject());
            if (viewVo != null && isChildValid(viewVo)) {
                // Unchecked cast: isChildValid in the subclass must ensure the child really is a
                // T.
                this.child.add((T) viewVo);
            }
        }
    }

    /**
     * Called from this constructor, so subclass field initializers have not yet run when it
     * decides.
     */
    public abstract boolean isChildValid(@NonNull SearchFilterViewVo vo);
}
