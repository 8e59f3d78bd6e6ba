/*
 * Wraps a HomeRecyclerView in the pull-to-refresh base, allowing only a vertical pull from the
 * top. createRefreshableView_2 hands the base the list built by createRefreshableView.
 * isReadyForPullStart decides from the list's layout manager whether the top has been reached. No
 * constructor here installs a refresh listener. The static changeQuickRedirect hook may take over
 * any method call through PatchProxy.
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
import com.dortefen.ralsavex.view.home.HomeRecyclerView;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBaseFix;

public class PullToRefreshHomeRecyclerView extends PullToRefreshBaseFix<HomeRecyclerView> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public PullToRefreshHomeRecyclerView(Context context) {
        super(context);
    }

    public PullToRefreshHomeRecyclerView(Context context, Mode mode) {
        super(context, mode);
    }

    public PullToRefreshHomeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Orientation getPullToRefreshScrollDirection() {
        return Orientation.VERTICAL;
    }

    @Override
    public boolean isReadyForPullEnd() {
        // A pull from the bottom edge is never accepted.
        return false;
    }

    public HomeRecyclerView createRefreshableView(Context context, AttributeSet attrs) {
        PatchProxyResult result = PatchProxy.proxy(new Object[] { context, attrs }, this, changeQuickRedirect, false, 4708,
                new Class[] { Context.class, AttributeSet.class }, HomeRecyclerView.class);
        if (result.isSupported) {
            return (HomeRecyclerView) result.result;
        }
        HomeRecyclerView recyclerView;
        recyclerView = new HomeRecyclerView(context, attrs);

        recyclerView.setId(R.id.d9k);

        return recyclerView;
    }

    @Override
    public View createRefreshableView_2(Context context, AttributeSet attrs) {
        PatchProxyResult result = PatchProxy.proxy(new Object[] { context, attrs }, this, changeQuickRedirect, false, 4710,
                new Class[] { Context.class, AttributeSet.class }, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Returns the same list, typed as a plain View for the base.
        return createRefreshableView(context, attrs);
    }

    @Override
    public boolean isReadyForPullStart() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4709, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        RecyclerView.LayoutManager layoutManager = getRefreshableView().getLayoutManager();
        // 1: check the first child's position, 2: ask the list whether it can scroll up, 0: no layout manager
        int type = 0;
        // GridLayoutManager extends LinearLayoutManager, so it must be tested first or it would
        // land in the canScrollVertically branch; any other non-null manager also uses the
        // child-position test.
        if (layoutManager instanceof GridLayoutManager) {
            type = 1;
        } else if (layoutManager instanceof LinearLayoutManager) {
            type = 2;
        } else if (layoutManager != null) {
            type = 1;
        }
        switch (type) {
            case 1:
                View firstVisibleView = layoutManager.getChildAt(0);
                // No attached child, as with an empty list, counts as being at the top.
                if (firstVisibleView == null) {
                    return true;
                }
                // The first child must be adapter item 0, this container unscrolled, and that
                // child's top no higher than the list's top plus its top padding; with the list at
                // top 0 and 12 px padding, a child at 12 passes while one at 5, partly scrolled
                // away, fails.
                return getRefreshableView().getChildAdapterPosition(firstVisibleView) == 0 &&
                        getScrollY() == 0 &&
                        firstVisibleView.getTop() >= getRefreshableView().getTop() + getRefreshableView().getPaddingTop();
            case 2:
                // canScrollVertically(-1) is false once the list cannot move further up, so it is
                // showing its top.
                return !getRefreshableView().canScrollVertically(-1);
        }
        // Reached only when there is no layout manager, so a pull never starts then.
        return false;
    }
}
