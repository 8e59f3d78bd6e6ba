/*
 * A vertical pull-to-refresh container whose scrolling child is a SwipeMenuRecyclerView, built in
 * createRefreshableView_2 and read back through getRefreshableView. A pull can start only from the
 * top, because pulling from the end is switched off. Whether the list is at its top depends on the
 * layout manager type. Before running its own body, each patched method asks PatchProxy for a
 * replacement result.
 */
package com.ralsavex.uilib.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.swipemenu.SwipeMenuRecyclerView;

import app.res5.ViewIds;

public class PullToRefreshRecyclerView extends PullToRefreshBaseFix {
    /**
     * Passed to every PatchProxy.proxy call here; when the proxy reports isSupported, its result
     * is returned in place of the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public PullToRefreshRecyclerView(Context context) {
        super(context);
    }

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isReadyForPullEnd() {
        // Always false, so a pull from the bottom never begins.
        return false;
    }

    @Override
    public View createRefreshableView_2(Context context, AttributeSet attrs) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 92424, new Class[]{Context.class, AttributeSet.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // A second proxy check under another id, typed as SwipeMenuRecyclerView; it is only
        // reached when the first check is not supported.
        PatchProxyResult createProxy = PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 92422, new Class[]{Context.class, AttributeSet.class}, SwipeMenuRecyclerView.class);
        if (createProxy.isSupported) {
            return (SwipeMenuRecyclerView) createProxy.result;
        }
        SwipeMenuRecyclerView recyclerView = new SwipeMenuRecyclerView(context, attrs);
        // Gives the created list a fixed id from ViewIds.
        recyclerView.setId(ViewIds.recyclerview);
        return recyclerView;
    }

    @Override
    public PullToRefreshBase.Orientation getPullToRefreshScrollDirection() {
        return PullToRefreshBase.Orientation.VERTICAL;
    }

    @Override
    public boolean isReadyForPullStart() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92423, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        RecyclerView.LayoutManager lm = ((SwipeMenuRecyclerView) getRefreshableView()).getLayoutManager();
        // 1: check the first child's position, 2: ask the view whether it can scroll up, 0: no layout manager
        int layoutType = 0;
        // GridLayoutManager is a subclass of LinearLayoutManager, so it must be tested first or
        // grids would take the canScrollVertically path.
        if (lm instanceof GridLayoutManager) {
            layoutType = 1;
        } else if (lm instanceof LinearLayoutManager) {
            layoutType = 2;
        } else if (lm != null) {
            layoutType = 1;
        }
        switch (layoutType) {
            case 1:
                View firstChild = lm.getChildAt(0);
                // An empty list counts as being at its top.
                if (firstChild == null) {
                    return true;
                }
                // Example: with a list top of 0 and paddingTop of 8, a first child at top 5 is
                // partly scrolled off, so this returns false.
                if (((SwipeMenuRecyclerView) getRefreshableView()).getChildAdapterPosition(firstChild) != 0 || getScrollY() != 0 || firstChild.getTop() < ((SwipeMenuRecyclerView) getRefreshableView()).getTop() + ((SwipeMenuRecyclerView) getRefreshableView()).getPaddingTop()) {
                    return false;
                }
                return true;
            case 2:
                // canScrollVertically(-1) is false once nothing is left above to scroll.
                if (!((SwipeMenuRecyclerView) getRefreshableView()).canScrollVertically(-1)) {
                    return true;
                }
                return false;
            default:
                // With no layout manager, a pull never starts.
                return false;
        }
    }
}
