/*
 * Wraps a BaseRecyclerView in the pull-to-refresh base for vertical pulls that start at the top of
 * the list. createRefreshableView_2 hands off to createRefreshableView to build the scrolling
 * child. isReadyForPullStart casts that child back to BaseRecyclerView to decide whether the list
 * sits at its top. isReadyForPullEnd always returns false, so pulls from the bottom never start.
 * Each non-trivial method first offers its call to PatchProxy and uses a supported redirected
 * result in place of its own body.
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
import com.ralsavex.uilib.common.BaseRecyclerView;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBaseFix;

public class PullToRefreshHeaderFooterRecyclerView extends PullToRefreshBaseFix {
    /**
     * Redirect given to each PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Constructor that can be used in xml
     *
     * @param context the Context
     * @param attrs   the Attributes from the XML file
     */
    public PullToRefreshHeaderFooterRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshHeaderFooterRecyclerView(Context context, PullToRefreshBase.Mode mode) {
        super(context, mode);
    }

    public PullToRefreshHeaderFooterRecyclerView(Context context) {
        super(context);
    }

    @Override
    public PullToRefreshBase.Orientation getPullToRefreshScrollDirection() {
        return PullToRefreshBase.Orientation.VERTICAL;
    }

    @Override
    public View createRefreshableView_2(Context context, AttributeSet attrs) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 4704, new Class[]{Context.class, AttributeSet.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Without a supported proxy result, the view is built by createRefreshableView.
        return createRefreshableView(context, attrs);
    }

    /**
     * 创建RecycleView
     */
    public BaseRecyclerView createRefreshableView(Context context, AttributeSet attrs) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 4702, new Class[]{Context.class, AttributeSet.class}, BaseRecyclerView.class);
        if (proxyResult.isSupported) {
            return (BaseRecyclerView) proxyResult.result;
        }
        // A BaseRecyclerView is built here; the casts in isReadyForPullStart depend on this being
        // the refreshable view.
        BaseRecyclerView recyclerView = new BaseRecyclerView(context, attrs);
        // A fixed id makes the list findable by id and lets its view state be saved and restored.
        recyclerView.setId(R.id.d9k);
        return recyclerView;
    }

    @Override
    public boolean isReadyForPullStart() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4703, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        final RecyclerView.LayoutManager layoutManager = ((BaseRecyclerView) getRefreshableView()).getLayoutManager();
        // Grid managers are checked before linear ones since GridLayoutManager extends
        // LinearLayoutManager. Codes: 1 for the child-position test (grid or any other non-null
        // manager), 2 for the scroll test (plain linear), 0 for a null manager, which ends in
        // false.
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
                // No attached child, as with an empty adapter, is treated as being at the top.
                if (firstVisibleChild == null) {
                    return true;
                }
                // True only if the first attached child is adapter item 0, the wrapper's scrollY
                // is 0, and the child's top reaches the list's top plus top padding. With top 0
                // and padding 8, a child at 8 qualifies and one at 3 does not.
                return ((BaseRecyclerView) getRefreshableView()).getChildAdapterPosition(firstVisibleChild) == 0 && getScrollY() == 0 && firstVisibleChild.getTop() >= ((BaseRecyclerView) getRefreshableView()).getTop() + ((BaseRecyclerView) getRefreshableView()).getPaddingTop();
            case 2:
                // Once canScrollVertically(-1) is false, nothing lies above and a pull from the
                // start may begin.
                return !((BaseRecyclerView) getRefreshableView()).canScrollVertically(-1);
        }
        return false;
    }

    @Override
    public boolean isReadyForPullEnd() {
        // This view never allows a pull from the end.
        return false;
    }
}
