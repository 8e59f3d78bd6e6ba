/*
 * Groups child filter nodes into a container that has no meaning of its own and passes each
 * operation down to them. loadSelectedKeyValueCmd and setToUnselected walk the child list in order
 * and forward only to children that implement the matching interface; other children are skipped.
 * A null child list counts as empty, and getChild replaces it with a new list so callers can add
 * to it.
 */
package com.dortefen.ralsavex.vo.search;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.searchresult.SearchFilterHashSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 搜索筛选项-无限层级       无独立意义的容器
 */
@Keep
public class SearchFilterViewGroupVo<T extends SearchFilterViewVo> extends SearchFilterViewVo implements SearchFilterViewVo.UnselectedSetter, SearchFilterViewVo.SelectedKeyValueLoader {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    protected List<T> child = new ArrayList<>();

    @Override
    public void loadSelectedKeyValueCmd(SearchFilterHashSet selectedList) {
        if(PatchProxy.proxy(new Object[]{selectedList}, this, changeQuickRedirect, false, 24273, new Class[]{SearchFilterHashSet.class}, Void.TYPE).isSupported) {
            return;
        }
        if (child == null) {
            return;
        }
        for (T item : child) {
            // Children that are not loaders are skipped; a nested group recurses through this same
            // method.
            if (item instanceof SearchFilterViewVo.SelectedKeyValueLoader) {
                ((SearchFilterViewVo.SelectedKeyValueLoader) item).loadSelectedKeyValueCmd(selectedList);
            }
        }
    }

    @Override
    public void setToUnselected(Set<String> szGroup) {
        if(PatchProxy.proxy(new Object[]{szGroup}, this, changeQuickRedirect, false, 24274, new Class[]{Set.class}, Void.TYPE).isSupported) {
            return;
        }
        // If this group's own style is in the retain set, neither the group nor any node below it
        // is reset; for example, a set holding "3" leaves a group with style "3" untouched. A null
        // set retains nothing.
        if (szGroup != null && szGroup.contains(style)) {
            //该类型要保留，不用设置为未选择
            return;
        }
        if (child == null) {
            return;
        }
        for (T item : child) {
            if (item instanceof SearchFilterViewVo.UnselectedSetter) {
                ((SearchFilterViewVo.UnselectedSetter) item).setToUnselected(szGroup);
            }
        }
    }

    /**
     * 返回不为null的child
     */
    @NonNull
    public List<T> getChild() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24275, new Class[0], List.class);
        if(result.isSupported) {
            return (List<T>) result.result;
        }
        // The list is created on demand and stored in the group, so items a caller adds to it are
        // seen by later walks.
        if (child == null) {
            child = new ArrayList<>();
        }
        return child;
    }

}
