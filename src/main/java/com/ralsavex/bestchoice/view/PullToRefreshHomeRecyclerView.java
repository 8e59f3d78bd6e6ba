/*
 * Wraps a HomeRecyclerView in the pull-to-refresh base so that the list can be pulled down from
 * its top to refresh. The base gets its inner list from createRefreshableView and asks
 * isReadyForPullStart whether that list sits at its top. Pulling from the end is never enabled,
 * and scrolling is vertical. isReadyForPullStart and createRefreshableView first let the
 * PatchProxy redirect supply the result, and they skip their own body when it reports support.
 */
package com.ralsavex.bestchoice.view;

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
import com.ralsavex.uilib.homescroll.HomeRecyclerView;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBaseFix;

public class PullToRefreshHomeRecyclerView  extends PullToRefreshBaseFix<HomeRecyclerView> {
    /**
     * Passed to each PatchProxy call below; when a call reports isSupported, its result replaces
     * the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public PullToRefreshHomeRecyclerView(Context context) {
        super(context);
    }

    public PullToRefreshHomeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isReadyForPullStart() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39259, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        RecyclerView.LayoutManager lm = getRefreshableView().getLayoutManager();
        // 1: grid or unknown layout manager, 2: linear, 0: none
        int type = 1;
        // GridLayoutManager extends LinearLayoutManager, so it must be tested first or grids would
        // take the linear branch.
        if (lm instanceof GridLayoutManager) {
            type = 1;
        } else if (lm instanceof LinearLayoutManager) {
            type = 2;
        } else if (lm == null) {
            type = 0;
        }

        switch (type) {
            case 1: {
                // lm is non-null here because null maps to type 0. An empty list has no attached
                // child, so it counts as being at the top.
                final View firstVisibleChild = lm.getChildAt(0);
                if (firstVisibleChild == null) {
                    return true;
                }

                // Ready only when the first attached child is adapter item 0, the view has no
                // scroll offset, and that child's top is not above the list's top plus its top
                // padding; item 0 partly scrolled off the top fails the last test.
                return  getRefreshableView().getChildAdapterPosition(firstVisibleChild) == 0 && getScrollY() == 0
                        && firstVisibleChild.getTop() >=  getRefreshableView().getTop() +  getRefreshableView().getPaddingTop();
            }
            case 2: {
                // canScrollVertically(-1) is false once no content lies above, that is, when the
                // list is at its top.
                return !getRefreshableView().canScrollVertically(-1);
            }
            default:
                return false;
        }
    }

    @Override
    public boolean isReadyForPullEnd() {
        // Always false, so pulling from the bottom never starts a refresh.
        return false;
    }

    @Override
    public PullToRefreshBase.Orientation getPullToRefreshScrollDirection() {
        return PullToRefreshBase.Orientation.VERTICAL;
    }

    @Override
    public HomeRecyclerView createRefreshableView(Context context, AttributeSet attrs) {

        // This outer redirect replaces the whole method; the inner one below replaces only the
        // construction step.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 39261, new Class[]{Context.class, AttributeSet.class}, View.class);
        if (result.isSupported) {
            return (HomeRecyclerView) result.result;
        }

        HomeRecyclerView homeRecyclerView = null;

        PatchProxyResult innerResult = PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 39258, new Class[]{Context.class, AttributeSet.class}, HomeRecyclerView.class);
        if (innerResult.isSupported) {
            homeRecyclerView = (HomeRecyclerView) innerResult.result;
        }else {

            homeRecyclerView = new HomeRecyclerView(context, attrs);

            // A view id lets the framework save and restore the list's state and lets the list be
            // found by id.
            homeRecyclerView.setId(R.id.d9k);
        }

        return homeRecyclerView;
    }
}
