/*
 * A pull-to-refresh container that wraps a vertical MyScrollView, with pull tracking and state
 * changes driven by PullToRefreshBase. The subclass supplies the header layout, builds the inner
 * scroll view and answers when a pull may start or end. A pull from the top waits until the outer
 * scroll view is at zero and the first row of any embedded AbsListView is flush with its top. The
 * inner scroll view passes each overscroll, with its own scroll range, to OverScrollHelper, which
 * acts on this container. Every overriding method first asks PatchProxy; if the call is reported
 * as supported, the proxy's result is used and the body is skipped.
 */
package com.dortefen.ralsavex.components.pulltorefresh;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;

import app.pulltorefresh.ui.OverScrollHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.MyScrollView;
import com.ralsavex.uilib.pulltorefresh.LoadingLayout;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;

public class PullToRefreshSectionScrollView extends PullToRefreshBase<MyScrollView> {
    /**
     * Passed to every PatchProxy.proxy call in this class; it decides whether the method bodies
     * are skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public PullToRefreshSectionScrollView(Context context) {
        super(context);
    }

    public PullToRefreshSectionScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshSectionScrollView(Context context, Mode mode) {
        super(context, mode);
    }

    public PullToRefreshSectionScrollView(Context context, Mode mode,
                                          AnimationStyle animStyle) {
        super(context, mode, animStyle);
    }

    @Override
    public LoadingLayout createLoadingLayout(Context context, Mode mode,
                                             TypedArray attrs) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, mode, attrs}, this, changeQuickRedirect, false, 4750, new Class[]{Context.class, Mode.class, TypedArray.class}, LoadingLayout.class);
        if (result.isSupported) {
            return (LoadingLayout) result.result;
        }
        // Builds the loading layout with the vertical orientation from
        // getPullToRefreshScrollDirection, so header and footer match the scroll axis.
        ZZPullToRefreshLayout2 layout = new ZZPullToRefreshLayout2(context, mode, getPullToRefreshScrollDirection(), attrs);
        // The layout starts invisible, so nothing shows before a pull reveals it.
        layout.setVisibility(View.INVISIBLE);
        return layout;
    }

    @Override
    public MyScrollView createRefreshableView(Context context, AttributeSet attrs) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 4747, new Class[]{Context.class, AttributeSet.class}, MyScrollView.class);
        if (result.isSupported) {
            return (MyScrollView) result.result;
        }
        // Uses the inner subclass so that overscroll is passed on to the pull-to-refresh logic.
        MyScrollView scrollView = new InternalScrollViewSDK9(context, attrs);
        scrollView.setId(R.id.dkm);
        return scrollView;
    }

    @Override
    public boolean isReadyForPullEnd() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4749, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        View scrollViewChild = mRefreshableView.getChildAt(0);
        if (null != scrollViewChild) {
            // The end is reached once the scroll offset covers the content height minus this
            // container's height. For example, content 2000 and container 800 become ready at
            // scrollY 1200 or more. With no child, a pull from the end never starts.
            return mRefreshableView.getScrollY() >= (scrollViewChild.getHeight() - getHeight());
        }
        return false;
    }

    @Override
    public boolean isReadyForPullStart() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4748, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        final MyScrollView refreshScrollView = getRefreshableView();
        if (null != refreshScrollView) {
            // A nested list can be scrolled on its own, so the outer offset alone cannot tell
            // whether the top is really showing.
            final AbsListView refreshAbsListView = refreshScrollView.getAbsListView();
            if (null != refreshAbsListView) {
                final View refreshChild = refreshAbsListView.getChildAt(0);
                if (null != refreshChild) {
                    // Both the outer offset and the top of the list's first visible row must be
                    // zero. A list scrolled partway therefore blocks the pull even when the outer
                    // view is at the top.
                    return mRefreshableView.getScrollY() == 0 && refreshChild.getTop() == 0;
                }
            }
        }
        // Used when there is no list, or the list has no children yet: only the outer offset is
        // checked.
        return mRefreshableView.getScrollY() == 0;
    }

    @Override
    public final Orientation getPullToRefreshScrollDirection() {
        return Orientation.VERTICAL;
    }

    /**
     * 重写初始化方法，默认到时候改变刷新的方式。
     */
    @Override
    public void init(Context context, AttributeSet attrs) {
        if (PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 4751, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }
        // Base init must run first, because it creates mHeaderLayout, which the next line
        // configures.
        super.init(context, attrs);
        mHeaderLayout.setShowType(2);
    }

    /**
     * 重写refreshing方法，定制自己刷新的样子。
     */
    @Override
    public void onRefreshing(boolean doScroll) {
        // The boolean is packed as a byte, 1 or 0, for the proxy's argument array.
        if (PatchProxy.proxy(new Object[]{new Byte(doScroll ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4754, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // False stops the base class from scrolling by itself, so the scroll below is the only
        // one.
        super.onRefreshing(false);
        if (mRefreshableView != null && mHeaderLayout != null) {
            // Scrolling to the negative header size keeps the whole header in view while
            // refreshing. The null checks skip this if the views are not yet built.
            smoothScrollTo(-getHeaderSize());
        }
    }

    @Override
    public void onReleaseToRefresh() {
        // This and the next two callbacks add nothing beyond the proxy check; the base class keeps
        // its behaviour.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4753, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onReleaseToRefresh();
    }

    @Override
    public void onPullToRefresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4752, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPullToRefresh();
    }

    @Override
    public void onReset() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4755, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onReset();
    }

    @TargetApi(9)
    public final class InternalScrollViewSDK9 extends MyScrollView {
        public static ChangeQuickRedirect changeQuickRedirect;

        public InternalScrollViewSDK9(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        private int getScrollRange() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4758, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
            // Stays 0 when there is no child, so an empty view has nothing to scroll.
            int scrollRange = 0;
            if (getChildCount() > 0) {
                View child = getChildAt(0);
                // Range is child height minus the viewport inside the padding, floored at zero.
                // For example, child 1500, height 800, padding 20 and 30: 1500 - 750 = 750.
                // Content shorter than the viewport gives 0.
                scrollRange = Math
                        .max(0,
                                child.getHeight()
                                        - (getHeight() - getPaddingBottom() - getPaddingTop()));
            }
            return scrollRange;
        }

        @Override
        public boolean overScrollBy(int deltaX, int deltaY, int scrollX,
                                    int scrollY, int scrollRangeX, int scrollRangeY,
                                    int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(deltaX), new Integer(deltaY), new Integer(scrollX), new Integer(scrollY), new Integer(scrollRangeX), new Integer(scrollRangeY), new Integer(maxOverScrollX), new Integer(maxOverScrollY), new Byte(isTouchEvent ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4757, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Boolean.TYPE}, Boolean.TYPE);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
            // The normal scroll is applied first, and its result is what this method returns.
            final boolean returnValue = super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX,
                    maxOverScrollY, isTouchEvent);

            // Does all of the hard work...
            OverScrollHelper.applyOverScroll(PullToRefreshSectionScrollView.this, deltaX, scrollX, deltaY, scrollY,
                    getScrollRange(), isTouchEvent);

            return returnValue;
        }
    }
}
