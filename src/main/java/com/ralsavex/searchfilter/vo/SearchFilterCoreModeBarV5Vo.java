/*
 * Groups V5 category items and supports copying: clone and cloneVo both return a copy whose child
 * list is a new list holding each item's clone, in the same order. The copied group therefore
 * shares no item objects with the source. getGroupName returns null.
 */
package com.ralsavex.searchfilter.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 品类信息集合
 */
@Keep
public class SearchFilterCoreModeBarV5Vo
        extends SearchFilterViewGroupVo<SearchFilterCoreModelCateItemV5Vo> implements Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String getGroupName() {
        return null;
    }
    
    @Override
    public Object clone() throws CloneNotSupportedException {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61518, new Class[0], Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        } else {
            return cloneVo();
        }
    }

    public SearchFilterCoreModeBarV5Vo cloneVo() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61517, new Class[0], SearchFilterCoreModeBarV5Vo.class);
        if (proxyResult.isSupported) {
            return (SearchFilterCoreModeBarV5Vo)proxyResult.result;
        } else {
            try {
                // super.clone gives a shallow copy that still points at this child list, which is
                // why child is replaced below.
                SearchFilterCoreModeBarV5Vo clone = (SearchFilterCoreModeBarV5Vo)super.clone();
                List<SearchFilterCoreModelCateItemV5Vo> selfChild = this.getChild();
                // A null child list would throw NullPointerException here, which the catch does
                // not handle.
                ArrayList<SearchFilterCoreModelCateItemV5Vo> cloneChild = new ArrayList<>(selfChild.size());
                Iterator<SearchFilterCoreModelCateItemV5Vo> iterator = selfChild.iterator();

                while(iterator.hasNext()) {
                    SearchFilterCoreModelCateItemV5Vo item = iterator.next();
                    // Each item is cloned as well, so later state changes on either copy's items
                    // do not affect the other copy.
                    cloneChild.add(item.clone());
                }

                clone.child = cloneChild;
                return clone;
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
                // On CloneNotSupportedException the method returns null, so clone() can return
                // null instead of throwing.
                return null;
            }
        }
    }
}
