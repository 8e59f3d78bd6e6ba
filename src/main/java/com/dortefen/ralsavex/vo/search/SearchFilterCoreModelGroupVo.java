/*
 * Holds a group of model items read from JSON, with its own text, menu name, key and a string
 * state that reverseState toggles. cloneVo yields a copy whose child list holds clones of the
 * items, so the copy can be edited without touching this group's items.
 */
package com.dortefen.ralsavex.vo.search;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class SearchFilterCoreModelGroupVo extends SearchFilterViewGroupVo<SearchFilterCoreModelItemVo> implements Cloneable {

    private String menuName, text, key, state;

    private long stateChangeTimestamp;

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Delegates to cloneVo, which calls super.clone() rather than this method, so there is no
        // recursion.
        return cloneVo();
    }

    public String getText() {
        return text;
    }

    public String getMenuName() {
        return menuName;
    }

    public String getKey() {
        return key;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
        this.stateChangeTimestamp = System.currentTimeMillis();
    }

    public void reverseState() {
        // Only "0" turns into "1"; any other value, null included, becomes "0". Each call also
        // refreshes the timestamp through setState.
        if ("0".equals(state)) {
            setState("1");
        } else {
            setState("0");
        }
    }

    public SearchFilterCoreModelGroupVo cloneVo() {
        try {
            SearchFilterCoreModelGroupVo tmp = (SearchFilterCoreModelGroupVo) super.clone();
            tmp.child = deepCloneChildList();
            return tmp;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        // Reached only when super.clone() throws, so callers must handle a null copy.
        return null;
    }

    private List<SearchFilterCoreModelItemVo> deepCloneChildList() {
        if (child == null) {
            return new ArrayList<>();
        }
        List<SearchFilterCoreModelItemVo> result = new ArrayList<>(child.size());
        for (SearchFilterCoreModelItemVo tmp : child) {
            result.add(tmp.cloneVo());
        }
        return result;
    }

}
