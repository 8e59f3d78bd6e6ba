/*
 * Holds the flat row list behind an expandable category tree, where each node's loaded children
 * sit right after it. loadChildren fetches a node's subcategories and hands the callback a child
 * list headed by an "all" row, insertItems splices rows in, and removeChildren takes them out
 * again, deepest expanded levels first, reporting the removed range. isCurrentSelection compares a
 * row's category id with filterState.
 */
package com.ralsavex.searchfilter.view.drawer.allcate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.searchfilter.request.SearchFilterSimplePgCate;

import common.shared.filter.PgCateSelection;
import common.shared.filter.view.drawer.cate.PgCateNode;
import common.shared.search.params.SearchFilterParams;
import common.shared.utils.core.Utils;

import java.util.ArrayList;
import java.util.List;

public class PgCateListAdapterDataManagerV2 {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * removeChildren assumes the parent's cate.childCount rows directly after it are its children,
     * so inserted lists must match that count.
     */
    public final ArrayList<PgCateNode> items = new ArrayList<>();

    /**
     * While null, isCurrentSelection returns false for every row.
     */
    @Nullable
    public PgCateSelection filterState;

    public SearchFilterParams filterParam;

    public final PgCateDataProvider dataProvider = new PgCateDataProvider();

    public void insertItems(int position, List<PgCateNode> data) {
        if (PatchProxy.proxy(new Object[]{position, data}, this,
                changeQuickRedirect, false, 53922,
                new Class[]{int.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        items.addAll(position, data);
    }

    /**
     * Only clears the flag; the child rows stay in items until removeChildren removes them.
     */
    public void collapseItem(PgCateNode item) {
        if (PatchProxy.proxy(new Object[]{item}, this,
                changeQuickRedirect, false, 53919,
                new Class[]{PgCateNode.class}, Void.TYPE).isSupported) {
            return;
        }
        item.expanded = false;
    }

    public void expandItem(PgCateNode item) {
        if (PatchProxy.proxy(new Object[]{item}, this,
                changeQuickRedirect, false, 53918,
                new Class[]{PgCateNode.class}, Void.TYPE).isSupported) {
            return;
        }
        if (item == null) {
            return;
        }
        // Level-3 rows are never marked expanded, but the walk still goes on upward. Example: a
        // level-3 row under level 2 under level 1 keeps its own flag, the other two become
        // expanded, and recursion stops at the null parent.
        if (item.level != 3) {
            item.expanded = true;
        }
        expandItem(item.parent);
    }

    public void loadChildren(PgCateNode parent, OnGetChildListCallback callback) {
        if (PatchProxy.proxy(new Object[]{parent, callback}, this,
                changeQuickRedirect, false, 53924,
                new Class[]{PgCateNode.class, OnGetChildListCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        dataProvider.loadChildCates(filterParam, parent.cate.getCateId(), new PgCateDataProvider.IPgCateDataCallback() {
            @Override
            public void onSucceed(@NonNull List<SearchFilterSimplePgCate> data) {
                // Children, including the "all" row, are one level deeper than the parent.
                int level = parent.level + 1;
                List<PgCateNode> children = new ArrayList<>(data.size() + 1);
                //首项为“全部”节点
                PgCateNode allNode = new PgCateNode();
                SearchFilterSimplePgCate parentCate = parent.cate;
                // The "all" row carries the parent's category name, value and id, so
                // isCurrentSelection matches it when the parent's id is selected.
                allNode.cate = new SearchFilterSimplePgCate(parentCate.getCateName(), parentCate.getCateValue(), parentCate.getCateId(), "0");
                allNode.title = "全部" + parent.cate.getCateName();
                allNode.level = level;
                allNode.parent = parent;
                // Once children load, the parent itself no longer counts as the selection; only
                // its "all" row does.
                parent.selectable = false;
                children.add(allNode);
                for (SearchFilterSimplePgCate cate : data) {
                    children.add(PgCateNode.create(level, parent, cate));
                }
                // The count includes the "all" row, so 4 subcategories give 5; removeChildren
                // removes exactly this many rows after the parent.
                parent.cate.childCount = children.size();
                callback.onGetChildListSucceed(children);
            }

            @Override
            public void onFailed() {
                callback.onGetChildListFailed();
            }
        });
    }

    @Nullable
    public PgCateNode getItem2(int position) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{position}, this,
                changeQuickRedirect, false, 53912,
                new Class[]{int.class}, PgCateNode.class);
        if (proxy.isSupported) {
            return (PgCateNode) proxy.result;
        }
        return Utils.arrays().getItem(items, position);
    }

    public boolean isCurrentSelection(PgCateNode bean) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bean}, this,
                changeQuickRedirect, false, 53923,
                new Class[]{PgCateNode.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        PgCateSelection state = filterState;
        if (state == null) {
            return false;
        }
        if (!bean.selectable) {
            return false;
        }
        return state.selectedCateId.equals(bean.cate.getCateId());
    }

    /**
     * result[0] is set to the first child index only while it still holds -1, and result[1] adds
     * every removed level's count. Example: from {-1, 0}, a parent at index 2 with 3 children, one
     * of them expanded with 2 children, ends as {3, 5}.
     */
    public void removeChildren(PgCateNode parent, int[] result) {
        if (PatchProxy.proxy(new Object[]{parent, result}, this,
                changeQuickRedirect, false, 53920,
                new Class[]{PgCateNode.class, int[].class}, Void.TYPE).isSupported) {
            return;
        }
        int parentIndex = items.indexOf(parent);
        int childCount = parent.cate.childCount;
        int startIndex = parentIndex + 1;
        int endIndex = startIndex + childCount;

        if (result[0] == -1) {
            result[0] = startIndex;
        }
        result[1] = result[1] + childCount;

        PgCateNode childNeedExpand;
        //依次找出仍展开的子项，先递归移除其子项再将其折叠
        do {
            // After each recursive removal the scan restarts, because later rows have shifted;
            // collapsing the child keeps it from being found again.
            childNeedExpand = null;
            for (int i = startIndex; i < endIndex; i++) {
                PgCateNode _child = items.get(i);
                if (_child.expanded) {//expand flag
                    childNeedExpand = _child;//find first expanded child
                    break;
                }
            }
            if (childNeedExpand != null) {
                removeChildren(childNeedExpand, result);//recursion
                collapseItem(childNeedExpand);
            }
        } while (childNeedExpand != null);

        // By now nested rows are gone, so startIndex up to endIndex holds only this parent's
        // children, and clearing the subList removes them from items. The parent's own expanded
        // flag is left to the caller.
        items.subList(startIndex, endIndex).clear();
    }

    public interface OnGetChildListCallback {
        void onGetChildListSucceed(List<PgCateNode> childItem);

        void onGetChildListFailed();
    }
}
