/*
 * Single option inside a quick-filter menu, holding its text, key, value, cmd and a state string
 * in which "1" means selected. Every state change goes through setState, which stamps
 * stateChangeTimestamp. That timestamp travels with the request item built in
 * loadSelectedKeyValueCmd. The option can be cleared by setToUnselected, copied through clone or
 * cloneItem, and contribute its category name during lego key/value collection. Each method except
 * the getters first consults PatchProxy and returns its result when isSupported is set.
 */
package com.dortefen.ralsavex.vo.search;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.searchresult.SearchFilterHashSet;

import java.util.Map;
import java.util.Set;

@Keep
public class SearchFilterQuickMenuButtonItemVo extends SearchFilterViewVo implements SearchFilterViewVo.LegoKeyValueLoader, SearchFilterViewVo.UnselectedSetter, SearchFilterViewVo.SelectedKeyValueLoader, Cloneable{
    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * 按钮文字
     */
    private String text;
    /**
     * 选中状态
     */
    private String state;

    private String value;

    private String key;

    private String cmd;

    /**
     * Milliseconds of the last setState call, passed into each request item this option builds.
     */
    private long stateChangeTimestamp;

    @Override
    public Object clone() throws CloneNotSupportedException {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24263,
                new Class[0], Object.class);
        if (result.isSupported) {
            return result.result;
        }
        // Despite the throws clause, no CloneNotSupportedException escapes here: cloneItem catches
        // it and returns null.
        return cloneItem();
    }

    public String getText() {
        return text;
    }

    public String getState() {
        return state;
    }

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }

    public String getCmd() {
        return cmd;
    }


    public void reverseState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24256, new Class[0],
                void.class).isSupported) {
            return;
        }
        // Only an exact "0" turns into "1"; "1", null or any other value becomes "0". Both
        // branches refresh the timestamp through setState.
        if ("0".equals(this.state)) {
            this.setState("1");
        } else {
            this.setState("0");
        }
    }


    public void setState(String state) {
        if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 24257,
                new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        this.state = state;
        this.stateChangeTimestamp = System.currentTimeMillis();
    }

    public boolean isSelected() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24258,
                new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Exactly "1" counts as selected; null and every other string do not.
        return "1".equals(state);
    }


    public SearchFilterQuickMenuButtonItemVo cloneItem() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24259,
                new Class[0], SearchFilterQuickMenuButtonItemVo.class);
        if (result.isSupported) {
            return (SearchFilterQuickMenuButtonItemVo) result.result;
        }
        SearchFilterQuickMenuButtonItemVo buttonVo = null;
        try {
            // The copy comes from super.clone(); if that throws CloneNotSupportedException, the
            // trace is printed and null is returned.
            buttonVo = (SearchFilterQuickMenuButtonItemVo) super.clone();
        } catch (CloneNotSupportedException exception) {
            exception.printStackTrace();
        }
        return buttonVo;
    }


    @Override
    public void loadSelectedKeyValueCmd(SearchFilterHashSet requestCmdSet) {
        if (PatchProxy.proxy(new Object[]{requestCmdSet}, this, changeQuickRedirect, false, 24260,
                new Class[]{SearchFilterHashSet.class}, void.class).isSupported) {
            return;
        }
        // Both states produce an item from key, value, cmd and the timestamp: selected options are
        // added, and unselected ones go through addDelete.
        if (isSelected()) {
            requestCmdSet.add(new SearchFilterRequestItemVo.SearchFilterRequestItemBuilder(key, value, cmd, stateChangeTimestamp).build());
        } else {
            requestCmdSet.addDelete(new SearchFilterRequestItemVo.SearchFilterRequestItemBuilder(key, value, cmd, stateChangeTimestamp).build());
        }
    }

    @Override
    public void setToUnselected(Set<String> exceptedStyle) {
        if (PatchProxy.proxy(new Object[]{exceptedStyle}, this, changeQuickRedirect, false, 24261,
                new Class[]{Set.class}, void.class).isSupported) {
            return;
        }
        // A null exceptedStyle means there are no exceptions; otherwise an option whose style is
        // listed keeps its state. All other options are set to "0" even if already unselected,
        // which still refreshes the timestamp.
        if (exceptedStyle != null) {
            if (exceptedStyle.contains(this.style)) {
                return;
            }
        }
        this.setState("0");
    }

    @Override
    public void loadLegoKeyValueName(String categoryName, Map<String, Set<String>> legoMap, boolean onlySelected) {
        if (PatchProxy.proxy(new Object[]{categoryName, legoMap, new Byte(onlySelected ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 24262, new Class[]{String.class, Map.class, boolean.class},
                void.class).isSupported) {
            return;
        }
        if (onlySelected && !isSelected(state)) {
            return;
        }
        // The value added is categoryName itself, into the set getLegoValueSet returns for
        // categoryName. For example, a parent menuName of "Brand" puts "Brand" into the "Brand"
        // set.
        getLegoValueSet(legoMap, categoryName).add(categoryName);
    }
}
