/*
 * Wraps a RecyclerView in the pull-to-refresh base so the short-video home list can be refreshed
 * by pulling down from its top. createRefreshableView_2 supplies the child view as a RecyclerView
 * with a fixed id, and isReadyForPullStart decides from the layout manager and scroll state
 * whether a downward pull may begin. Pulling from the end is never offered, because
 * isReadyForPullEnd always returns false.
 */
package com.ralsavex.shortvideo.home.view;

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

import app.res2.ResourceIds;

/**
 * RecyclerView的PullToRefreshLayout，用来实现短视频首页的下拉刷新
 */
public class PullToRefreshShortVideoRecyclerView extends PullToRefreshBaseFix {

    public static ChangeQuickRedirect changeQuickRedirect;

    public PullToRefreshShortVideoRecyclerView(Context context) {
        super(context);
    }

    public PullToRefreshShortVideoRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isReadyForPullEnd() {
        return false;
    }

    @Override
    public PullToRefreshBase.Orientation getPullToRefreshScrollDirection() {
        return PullToRefreshBase.Orientation.VERTICAL;
    }

    @Override
    public boolean isReadyForPullStart() {
        // A supported proxy result replaces the whole check below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88165, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }

        RecyclerView.LayoutManager manager = ((RecyclerView)getRefreshableView()).getLayoutManager();

        // Code 1 means checking the first child by hand, 2 means asking the RecyclerView whether
        // it can still scroll up, and 0 means no layout manager. GridLayoutManager is tested first
        // because it extends LinearLayoutManager, so a grid gets 1 rather than 2; any other
        // non-null manager also gets 1.
        int layoutManagerType;
        if (manager instanceof GridLayoutManager) {
            layoutManagerType = 1;
        } else if (manager instanceof LinearLayoutManager) {
            layoutManagerType = 2;
        } else {
            layoutManagerType = ((manager == null) ? 0 : 1);
        }

        switch (layoutManagerType) {
            case 1:
                View firstChildView = manager.getChildAt(0);
                // No attached child means the list is empty, which counts as being at the top.
                if (firstChildView == null) {
                    return true;
                }
                int firstVisiblePosition = ((RecyclerView)getRefreshableView()).getChildAdapterPosition(firstChildView);
                // Ready only when the first adapter item is the first child, this layout is not
                // scrolled, and that item's top is at or below the RecyclerView's top plus its top
                // padding; e.g. with top 0 and padding 12, an item top of 12 is ready, but 5 means
                // it has scrolled partly out and is not.
                if (firstVisiblePosition == 0) {
                    int firstItemTop = firstChildView.getTop();
                    int listViewTop = ((RecyclerView) getRefreshableView()).getTop();
                    return getScrollY() == 0 && firstItemTop >= listViewTop + ((RecyclerView) getRefreshableView()).getPaddingTop();
                }

                return false;
            case 2:
                // canScrollVertically(-1) turns false once the list cannot move further up,
                // meaning it rests at its top.
                return !((RecyclerView)getRefreshableView()).canScrollVertically(-1);
            default:
                // Reached only when there is no layout manager, so no pull starts.
                return false;
        }
    }

    @Override
    public View createRefreshableView_2(Context context, AttributeSet attrs) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 88167, new Class[]{Context.class, AttributeSet.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }

        RecyclerView recyclerView = createRecyclerView(context, attrs);

        return recyclerView;
    }

    private RecyclerView createRecyclerView(Context context, AttributeSet attrs) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 88164, new Class[]{Context.class, AttributeSet.class}, RecyclerView.class);
        if (proxyResult.isSupported) {
            return (RecyclerView) proxyResult.result;
        }

        RecyclerView recyclerView = new RecyclerView(context, attrs);
        // The fixed id lets other code find this list with findViewById.
        recyclerView.setId(ResourceIds.short_video_recycler_view);
        return recyclerView;
    }
}
