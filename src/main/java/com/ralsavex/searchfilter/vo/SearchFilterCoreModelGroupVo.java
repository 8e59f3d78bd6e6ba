/*
 * Models one menu's group of core-model filter items, with a string selection state and the time
 * that state last changed. setState and reverseState both keep the state and its timestamp in
 * step. The menu name is returned as both the group name and the origin name. clone gives the copy
 * its own list of cloned child items, so adding or removing items in one group does not affect the
 * other.
 */
package com.ralsavex.searchfilter.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

@Keep
public class SearchFilterCoreModelGroupVo extends SearchFilterViewGroupVo<SearchFilterCoreModelItemVo> implements Cloneable, SearchFilterViewVo.OriginNameProvider {

    /**
     * Robust hot-patch hook: when a patch claims a method, PatchProxy returns its result and the
     * method body below the check is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private String key;
    private String text;
    private String state;
    private String menuName;
    /**
     * Written only by setState, so it records when state was last assigned through that method.
     */
    private long stateChangeTimestamp;

    /**
     * @return 返回当前筛选项的显示文本，可能为空
     */
    public String getText() {
        return text;
    }

    public String getKey() {
        return key;
    }

    public void setState(String state) {
        if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 61545, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.state = state;
        // The timestamp is refreshed on every call, even when the new state equals the old one.
        this.stateChangeTimestamp = System.currentTimeMillis();
    }

    public void reverseState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61546, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only exactly "0" flips to "1"; "1", null or any other value becomes "0", so a null state
        // reverses to "0".
        if ("0".equals(state)) {
            this.setState("1");
        } else {
            this.setState("0");
        }
    }

    public String getState() {
        return state;
    }

    @Override
    public String getGroupName() {
        return menuName;
    }

    public String getMenuName() {
        return menuName;
    }

    /**
     * The origin name is the same menuName that getGroupName and getMenuName return.
     */
    @Override
    public String getOriginName() {
        return menuName;
    }

    @Override
    public SearchFilterCoreModelGroupVo clone() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61547, new Class[0], SearchFilterCoreModelGroupVo.class);
        if (result.isSupported) {
            return (SearchFilterCoreModelGroupVo) result.result;
        }
        SearchFilterCoreModelGroupVo ret = null;
        try {
            // super.clone copies fields by reference, so the child list would be shared until it
            // is replaced on the next line.
            ret = (SearchFilterCoreModelGroupVo) super.clone();
            ret.child = deepCloneChildList();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return ret;
    }

    private List<SearchFilterCoreModelItemVo> deepCloneChildList() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61548, new Class[0], List.class);
        if (result.isSupported) {
            return (List<SearchFilterCoreModelItemVo>) result.result;
        } else if (this.child == null) {
            return new ArrayList<>();
        } else {
            List<SearchFilterCoreModelItemVo> ret = new ArrayList<>(this.child.size());
            for (SearchFilterCoreModelItemVo item : this.child) {
                // Each item's clone copies its three option lists but still shares the option
                // objects inside them.
                ret.add(item.clone());
            }

            return ret;
        }
    }

}
