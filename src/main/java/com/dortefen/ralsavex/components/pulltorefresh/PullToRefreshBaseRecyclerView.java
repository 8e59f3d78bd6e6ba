/*
 * Wraps a RecyclerView in the pull-to-refresh base so that a vertical pull from the top can start
 * a refresh. The base obtains its scrolling child through createRefreshableView_2, which hands off
 * to createRefreshableView. It later calls isReadyForPullStart to learn whether the list sits at
 * its top. isReadyForPullEnd always answers false, so no pull from the bottom starts here. Each
 * non-trivial method first passes its call to PatchProxy and returns the redirected result when
 * that result is supported.
 */
package com.dortefen.ralsavex.components.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBaseFix;

public class PullToRefreshBaseRecyclerView extends PullToRefreshBaseFix {
    /**
     * Redirect handed to every PatchProxy.proxy call in this class; the proxy's isSupported answer
     * decides whether the method body below runs at all.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Constructor that can be used in xml
     *
     * @param context the Context
     * @param attrs   the Attributes from the XML file
     */
    public PullToRefreshBaseRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshBaseRecyclerView(Context context, PullToRefreshBase.Mode mode) {
        super(context, mode);
    }

    public PullToRefreshBaseRecyclerView(Context context) {
        super(context);
    }

    @Override
    public PullToRefreshBase.Orientation getPullToRefreshScrollDirection() {
        return PullToRefreshBase.Orientation.VERTICAL;
    }

    @Override
    public View createRefreshableView_2(Context context, AttributeSet attrs) {
        // A supported proxy result is returned as is; otherwise the view is built by
        // createRefreshableView.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 4691, new Class[]{Context.class, AttributeSet.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return createRefreshableView(context, attrs);
    }

    /**
     * 创建RecycleView
     */
    public RecyclerView createRefreshableView(Context context, AttributeSet attrs) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 4689, new Class[]{Context.class, AttributeSet.class}, RecyclerView.class);
        if (proxyResult.isSupported) {
            return (RecyclerView) proxyResult.result;
        }
        RecyclerView recyclerView = new RecyclerView(context, attrs);
        // A fixed id lets the list be looked up by id and lets Android save and restore its view
        // state.
        recyclerView.setId(R.id.d4w);
        return recyclerView;
    }

    @Override
    public boolean isReadyForPullStart() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4690, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        final RecyclerView.LayoutManager layoutManager = ((RecyclerView) getRefreshableView()).getLayoutManager();
        // GridLayoutManager is tested before LinearLayoutManager because it is a subclass of it.
        // Grid and any other non-null manager get the child-position check (1), plain linear
        // managers use canScrollVertically (2), and a null manager (0) falls through to false.
        int manager;
        if (layoutManager instanceof GridLayoutManager) {
            manager = 1;
        } else if (layoutManager instanceof LinearLayoutManager) {
            manager = 2;
        } else if (layoutManager == null) {
            manager = 0;
        } else {
            manager = 1;
        }

        switch (manager) {
            case 1:
                final View firstVisibleChild = layoutManager.getChildAt(0);
                // With no attached child, for example an empty adapter, the list counts as being
                // at its top.
                if (firstVisibleChild == null) {
                    return true;
                }
                // Ready only when the first attached child is adapter item 0, the wrapper itself
                // is not scrolled, and that child's top is at least the list's top plus its top
                // padding. With list top 0 and padding 16, a child at 16 passes, while one at 10
                // is partly scrolled away and fails.
                return ((RecyclerView) getRefreshableView()).getChildAdapterPosition(firstVisibleChild) == 0 && getScrollY() == 0 && firstVisibleChild.getTop() >= ((RecyclerView) getRefreshableView()).getTop() + ((RecyclerView) getRefreshableView()).getPaddingTop();
            case 2:
                // canScrollVertically(-1) turns false once the list cannot move further up, which
                // is when a pull from the start may begin.
                return !((RecyclerView) getRefreshableView()).canScrollVertically(-1);
        }
        return false;
    }

    @Override
    public boolean isReadyForPullEnd() {
        // A pull from the end is never allowed for this view.
        return false;
    }
}
