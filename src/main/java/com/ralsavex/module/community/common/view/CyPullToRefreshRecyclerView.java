/*
 * Supplies a vertically pulled refreshable list for the pull-to-refresh base class, building its
 * inner RecyclerView and reporting when a pull from the top may start. Readiness depends on which
 * layout manager is attached, and pulling from the end is always refused. Each Robust-instrumented
 * method first asks PatchProxy for a replacement. When PatchProxy reports isSupported, the method
 * returns the proxied result instead of running its own body.
 */
package com.ralsavex.module.community.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.BaseRecyclerView;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBaseFix;

import app.ui.ids2.ViewIds;

public class CyPullToRefreshRecyclerView extends PullToRefreshBaseFix<RecyclerView> {

    public static ChangeQuickRedirect changeQuickRedirect;

    public CyPullToRefreshRecyclerView(Context context) {
        super(context);
    }

    public CyPullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public PullToRefreshBase.Orientation getPullToRefreshScrollDirection() {
        return PullToRefreshBase.Orientation.VERTICAL;
    }

    @Override
    public RecyclerView createRefreshableView(Context context, AttributeSet attrs) {
        // Two patch checks run in turn: this one can replace the whole method, and the next one
        // can replace only the construction of the list.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 55172, new Class[]{Context.class, AttributeSet.class}, View.class);
        if (proxy.isSupported) {
            return (RecyclerView) proxy.result;
        }
        final RecyclerView recyclerView;
        PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 55168, new Class[]{Context.class, AttributeSet.class}, RecyclerView.class);
        if (proxy2.isSupported) {
            recyclerView = (RecyclerView) proxy2.result;
        } else {
            recyclerView = new BaseRecyclerView(context, attrs);
            // Gives the list a fixed id so it can be found with findViewById.
            recyclerView.setId(ViewIds.community_recycler_view);
        }
        return recyclerView;
    }

    @Override
    public boolean isReadyForPullStart() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55169, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        // 布局类型：0 无 LayoutManager，1 网格或其他，2 线性，3 瀑布流
        int layoutType;
        boolean ready = true;
        RecyclerView.LayoutManager layoutManager = getRefreshableView().getLayoutManager();
        // GridLayoutManager is tested before LinearLayoutManager because it extends it. In the
        // other order, grids would be handled as plain linear lists in case 2.
        if (layoutManager instanceof GridLayoutManager) {
            layoutType = 1;
        } else if (layoutManager instanceof LinearLayoutManager) {
            layoutType = 2;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            layoutType = 3;
        } else if (layoutManager == null) {
            layoutType = 0;
        } else {
            // Custom layout managers of any other type share the grid branch, which only inspects
            // the first attached child.
            layoutType = 1;
        }
        switch (layoutType) {
            case 1:
                // Grids and unknown managers with no attached child are ready; otherwise they are
                // ready only when the first attached child is adapter position 0, this view is not
                // scrolled, and that child's top is not above the list's top plus its top padding.
                View childAt = layoutManager.getChildAt(0);
                if (childAt == null) {
                    return true;
                }
                if (getRefreshableView().getChildAdapterPosition(childAt) != 0 || getScrollY() != 0 || childAt.getTop() < getRefreshableView().getTop() + getRefreshableView().getPaddingTop()) {
                    return false;
                }
                return true;
            case 2:
                // A linear list is ready when item 0 is fully visible or the list cannot scroll
                // further up. For example, if no item is completely visible, the method returns
                // -1, yet canScrollVertically(-1) returning false still makes the list ready.
                if (((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition() != 0 && getRefreshableView().canScrollVertically(-1)) {
                    return false;
                }
                return true;
            case 3:
                // Staggered grids have no reliable first position, so only the ability to scroll
                // upward decides readiness.
                if (getRefreshableView().canScrollVertically(-1)) {
                    ready = false;
                }
                return ready;
            default:
                // Reached only when no layout manager is set, so an unconfigured list never starts
                // a pull.
                return false;
        }
    }

    @Override
    public boolean isReadyForPullEnd() {
        // Pulling from the bottom is never allowed, so only pull-down refresh is possible.
        return false;
    }
}
