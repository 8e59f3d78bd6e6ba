/*
 * Pull-to-refresh container whose scrolling content is a HomeRecyclerView and which allows pulling
 * only from the top. createRefreshableView builds the list that the base class hosts.
 * isReadyForPullStart inspects that list's layout manager to decide whether it is scrolled to its
 * top, while pulling from the end is always refused.
 */
package com.ralsavex.module.market.business.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.homescroll.HomeRecyclerView;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBaseFix;

import app.ui.ids2.ViewIds;

public class PullToRefreshHomeRecyclerView extends PullToRefreshBaseFix {
    public static ChangeQuickRedirect changeQuickRedirect;

    public PullToRefreshHomeRecyclerView(Context context) {
        super(context);
    }

    public PullToRefreshHomeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isReadyForPullEnd() {
        // Pulling from the bottom end is never allowed.
        return false;
    }

    @Override
    public View createRefreshableView(Context context, AttributeSet attrs) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 65568, new Class[]{Context.class, AttributeSet.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // A second proxy check may supply the list itself; otherwise a new list is built and given
        // the recyclerview id, so lookups by that id find it.
        PatchProxyResult createProxy = PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 65565, new Class[]{Context.class, AttributeSet.class}, HomeRecyclerView.class);
        HomeRecyclerView createRecyclerView;
        if (createProxy.isSupported) {
            createRecyclerView = (HomeRecyclerView) createProxy.result;
        } else {
            createRecyclerView = new HomeRecyclerView(context, attrs);
            createRecyclerView.setId(ViewIds.recyclerview);
        }
        return createRecyclerView;
    }

    @Override
    public boolean isReadyForPullStart() {
        boolean ready = false;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 65566, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        RecyclerView.LayoutManager layoutManager = ((HomeRecyclerView) getRefreshableView()).getLayoutManager();
        // 0: no layout manager, 1: grid or other layout manager, 2: linear layout manager
        int layoutType;
        // GridLayoutManager extends LinearLayoutManager, so it must be tested first or grids would
        // be classed as linear.
        if (!(layoutManager instanceof GridLayoutManager)) {
            if (layoutManager instanceof LinearLayoutManager) {
                layoutType = 2;
            } else if (layoutManager == null) {
                layoutType = 0;
            } else {
                layoutType = 1;
            }
        } else {
            layoutType = 1;
        }
        // With no layout manager (type 0) there is no child layout to check against the top, so
        // pulling is refused.
        if (layoutType != 1) {
            if (layoutType != 2) {
                return false;
            }
            // A linear list is ready exactly when it can no longer scroll upward, meaning it is
            // already at its top.
            return !((HomeRecyclerView) getRefreshableView()).canScrollVertically(-1);
        }
        View firstChild = layoutManager.getChildAt(0);
        // No laid-out child means an empty list, which counts as being at the top.
        if (firstChild == null) {
            return true;
        }
        // Ready only if the first attached child is adapter item 0, this container has no scroll
        // offset, and that child's top is not above the list top plus top padding; with list top 0
        // and padding 8, a child top of 8 is ready but 2 is not.
        if (((HomeRecyclerView) getRefreshableView()).getChildAdapterPosition(firstChild) == 0 && getScrollY() == 0) {
            int childTop = firstChild.getTop();
            int listTop = ((HomeRecyclerView) getRefreshableView()).getTop();
            if (childTop >= ((HomeRecyclerView) getRefreshableView()).getPaddingTop() + listTop) {
                ready = true;
            }
        }
        return ready;
    }

    @Override
    public PullToRefreshBase.Orientation getPullToRefreshScrollDirection() {
        // Pulls are measured along the vertical axis.
        return PullToRefreshBase.Orientation.VERTICAL;
    }
}
