/*
 * Wraps a HomeRecyclerView in a vertical pull-to-refresh container that can be pulled from the
 * start only. isReadyForPullStart decides whether the inner list is at its top, using a test
 * picked by layout manager type, and isReadyForPullEnd always refuses. createRefreshableView_2
 * builds the inner list and gives it a fixed resource id. Each proxied method first asks
 * PatchProxy whether a replacement is registered on changeQuickRedirect and returns that result if
 * so.
 */
package com.ralsavex.uilib.homescroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBaseFix;

import app.init.plugins.ResId;

/**
 * 下拉刷新的主页RecyclerView
 */
public class PullToRefreshHomeRecyclerView extends PullToRefreshBaseFix {
    public static ChangeQuickRedirect changeQuickRedirect;

    public PullToRefreshHomeRecyclerView(Context context) {
        super(context);
    }

    public PullToRefreshHomeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public PullToRefreshBase.Orientation getPullToRefreshScrollDirection() {
        return PullToRefreshBase.Orientation.VERTICAL;
    }

    @Override
    public boolean isReadyForPullStart() {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91264, new Class[0], boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }

        // The cast relies on the refreshable view being the HomeRecyclerView that
        // createRefreshableView_2 builds.
        RecyclerView.LayoutManager layoutManager = ((HomeRecyclerView) getRefreshableView()).getLayoutManager();
        // 0: no layout manager, 1: grid or other layout manager, 2: linear layout manager
        int layoutType = 0;
        // GridLayoutManager is tested first because it extends LinearLayoutManager; swapping the
        // checks would send grids down the linear branch.
        if (layoutManager instanceof GridLayoutManager) {
            layoutType = 1;
        } else if (layoutManager instanceof LinearLayoutManager) {
            layoutType = 2;
        } else if (layoutManager == null) {
            layoutType = 0;
        } else {
            layoutType = 1;
        }

        switch (layoutType) {
            case 0:
                // Without a layout manager the switch falls through to the final false, so pulling
                // is never allowed.
                break;
            case 1:
                // A null first child means the list has no items, which counts as being at the
                // top.
                View view = layoutManager.getChildAt(0);
                if (view == null) {
                    return true;
                }
                // Ready only when the first attached child is adapter position 0, the container
                // itself is unscrolled, and that child's top is not above the list's top plus top
                // padding; with top 0 and padding 20, a child top of 20 is ready and 15 is not.
                if (((HomeRecyclerView) getRefreshableView()).getChildAdapterPosition(view) == 0 && getScrollY() == 0) {
                    return view.getTop() >= ((HomeRecyclerView) getRefreshableView()).getTop()
                            + ((HomeRecyclerView) getRefreshableView()).getPaddingTop();
                }
                return false;
            case 2:
                // Direction -1 asks whether the list can still scroll toward its start; if not, it
                // is at the top.
                return !((HomeRecyclerView) getRefreshableView()).canScrollVertically(-1);
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean isReadyForPullEnd() {
        // Pull from the end is never offered.
        return false;
    }

    @Override
    public View createRefreshableView_2(Context context, AttributeSet attrs) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 91265, new Class[]{Context.class, AttributeSet.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        HomeRecyclerView recyclerView = null;
        // A second proxy can replace just the construction of the inner list; otherwise it is
        // built from the same attributes.
        PatchProxyResult recyclerViewResult = PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 91263,
                new Class[]{Context.class, AttributeSet.class}, HomeRecyclerView.class);
        if (recyclerViewResult.isSupported) {
            recyclerView = (HomeRecyclerView) recyclerViewResult.result;
        } else {
            recyclerView = new HomeRecyclerView(context, attrs);
            recyclerView.setId(ResId.ui_lib_home_recycler);
        }
        return recyclerView;
    }

}
