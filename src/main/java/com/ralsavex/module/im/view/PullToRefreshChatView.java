/*
 * A vertical pull-to-refresh wrapper around a chat list, with a list that reports over-scroll back
 * to the wrapper so that pulling past either end drives the refresh. When extras are enabled,
 * styled-attribute handling builds a second pair of loading layouts that live inside the list as a
 * header and a footer. onRefreshing hides the wrapper's own loading layout and shows the in-list
 * one, and onReset swaps them back. The refreshCompleted flag carries the caller's scroll choice
 * from onRefreshComplete to onReset. Padding sizing in applyPullPadding hides the wrapper's
 * layouts and is reapplied from onMeasure when the size along the scroll axis changes.
 */
package com.ralsavex.module.im.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.pulltorefresh.EmptyViewMethodAccessor;
import com.ralsavex.uilib.pulltorefresh.LoadingLayout;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshAdapterViewBase;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;

import app.pulltorefresh.ui.LoadingLayoutGroup;
import app.pulltorefresh.ui.OverScrollHelper;
import app.lib.ui.res.Styleable;

public class PullToRefreshChatView extends PullToRefreshAdapterViewBase<ChatListView> {

    /**
     * Passed to most PatchProxy.proxy calls in this class; when the proxy reports a call as
     * supported, its result replaces the method body. The inner list classes declare their own
     * field of this name, so their calls use that one.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Read only when onSizeChanged builds its message text.
     */
    public final String className = this.getClass().getSimpleName();

    /**
     * Read from the ptrListViewExtrasEnabled attribute, defaulting to true. When false, the
     * in-list layouts and footerContainer are never created and stay null, and onRefreshing,
     * onReset and createLoadingLayoutProxy fall back to the base behaviour.
     */
    public boolean extrasEnabled;

    /**
     * Wrapped in its own FrameLayout and added as a non-selectable list header; it stays GONE
     * until onRefreshing shows it.
     */
    public LoadingLayout headerLoadingLayout; // 顶部刷新布局

    public LoadingLayout footerLoadingLayout; // 底部刷新布局

    /**
     * Built in handleStyledAttributes but attached to the list only in
     * InternalListView.setAdapter.
     */
    public FrameLayout footerContainer; // 底部布局的容器

    /**
     * Holds the flag last passed to onRefreshComplete; onReset uses it to skip the edge
     * correction, snap the scroll to 0 and then clear it.
     */
    public boolean refreshCompleted = false;
    // 最近一次纵向滚动到的位置，下拉露出头部时为负
    public int lastScrollValue;

    /**
     * The list used as the refreshable view. Empty-view calls made on the list are routed to the
     * wrapper, while setEmptyViewInternal reaches the list's own implementation.
     */
    public class InternalListView extends ChatListView implements EmptyViewMethodAccessor {

        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Keeps the footer container from being added a second time when setAdapter is called more
         * than once.
         */
        public boolean footerAttached = false;

        public InternalListView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public void dispatchDraw(Canvas canvas) {
            // An IndexOutOfBoundsException thrown while drawing children is caught and printed, so
            // drawing for that frame stops there instead of propagating.
            if(PatchProxy.proxy(new Object[]{canvas},this,changeQuickRedirect,false,62296,new Class[]{Canvas.class},Void.TYPE).isSupported) return;
            try {
                super.dispatchDraw(canvas);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            PatchProxyResult proxy_result = PatchProxy.proxy(new Object[]{event},this,changeQuickRedirect,false,62297,new Class[]{MotionEvent.class},Boolean.TYPE);
            if(proxy_result.isSupported) return (Boolean)proxy_result.result;
            // If dispatch throws IndexOutOfBoundsException, the event is reported as not consumed
            // by returning false.
            try {
                return super.dispatchTouchEvent(event);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
                return false;
            }
        }

        @Override
        public void setAdapter(ListAdapter adapter) {
            if(PatchProxy.proxy(new Object[]{adapter},this,changeQuickRedirect,false,62298,new Class[]{ListAdapter.class},Void.TYPE).isSupported) return;
            // The footer is added before super.setAdapter because ListView on older platform
            // levels accepts footer views only before an adapter is set. The false argument makes
            // the footer unselectable.
            if (null != footerContainer && !footerAttached) {
                this.addFooterView(footerContainer, null, false);
                footerAttached = true;
            }
            super.setAdapter(adapter);
        }

        @Override
        public void setEmptyView(View v) {
            if(PatchProxy.proxy(new Object[]{v},this,changeQuickRedirect,false,62299,new Class[]{View.class},Void.TYPE).isSupported) return;
            // Routes to the wrapper's setEmptyView instead of the list's own, so the wrapper
            // decides where the empty view goes.
            PullToRefreshChatView.this.setEmptyView(v);
        }

        @Override
        public void setEmptyViewInternal(View emptyView) {
            if(PatchProxy.proxy(new Object[]{emptyView},this,changeQuickRedirect,false,62300,new Class[]{View.class},Void.TYPE).isSupported) return;
            super.setEmptyView(emptyView);
        }
    }

    /**
     * overScrollBy exists from API level 9, hence the target annotation.
     */
    @TargetApi(9)
    public final class InternalListViewSDK9 extends InternalListView {

        public static ChangeQuickRedirect changeQuickRedirect;

        public InternalListViewSDK9(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public boolean overScrollBy(int deltaX, int scrollX, int deltaY, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
            // The boolean is passed to the proxy boxed as a Byte of 1 or 0.
            PatchProxyResult proxy_result = PatchProxy.proxy(new Object[]{deltaX,scrollX,deltaY,scrollY,scrollRangeX,scrollRangeY,maxOverScrollX,maxOverScrollY,Byte.valueOf((byte) (isTouchEvent ? 1 : 0))},this,changeQuickRedirect,false,62302,new Class[]{int.class,int.class,int.class,int.class,int.class,int.class,int.class,int.class,boolean.class},Boolean.TYPE);
            if(proxy_result.isSupported) return (Boolean)proxy_result.result;
            // The list's own over-scroll result is computed first and returned unchanged. The
            // helper call only hands the same deltas, scroll positions and touch flag to the
            // wrapper.
            final boolean returnValue = super.overScrollBy(deltaX, scrollX, deltaY, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);

            // Does all of the hard work...
            OverScrollHelper.applyOverScrollDelta(PullToRefreshChatView.this, deltaX, deltaY, scrollX, scrollY, isTouchEvent);

            return returnValue;
        }
    }

    public PullToRefreshChatView(Context pContext) {
        super(pContext);
    }

    public PullToRefreshChatView(Context pContext, AttributeSet pAttributeSet) {
        super(pContext, pAttributeSet);
    }

    @Override
    public long getDelayedTimeBeforeRefreshComplete(boolean isPullFromStart) {
        // No delay is requested before a finished refresh completes, whichever end was pulled.
        return 0;
    }

    @Override
    public final Orientation getPullToRefreshScrollDirection() {
        // Final and not proxied, so every direction check in this class sees VERTICAL.
        return Orientation.VERTICAL;
    }

    /**
     * 设置头部和底部加载布局的尺寸，并用负的padding将其隐藏
     *
     * @param pPullPadding 小于等于0时使用最大下拉距离
     */
    public void applyPullPadding(int pPullPadding) {
        // Worked example: measured height 1000 and an argument of 0 give getMaximumPullScroll 500;
        // the 1.2 factor makes 600, so the header gets height 600 and the top padding becomes
        // -600.
        if(PatchProxy.proxy(new Object[]{pPullPadding},this,changeQuickRedirect,false,62285,new Class[]{int.class},Void.TYPE).isSupported) return;
        if (pPullPadding <= 0) {
            pPullPadding = getMaximumPullScroll();
        }
        // The cast truncates, so 333 becomes 399 (399.6 rounded down).
        pPullPadding = (int) (pPullPadding * 1.2f);
        int l = getPaddingLeft();
        int t = getPaddingTop();
        int r = getPaddingRight();
        int b = getPaddingBottom();
        // Only the padding on the scroll axis is rewritten; the other two sides keep their current
        // values. An end whose loading layout the mode does not show gets 0 padding instead of a
        // negative one.
        switch (getPullToRefreshScrollDirection()) {
            case HORIZONTAL:
                if (mMode.showHeaderLoadingLayout()) {
                    mHeaderLayout.setWidth(pPullPadding);
                    l = -pPullPadding;
                } else {
                    l = 0;
                }
                if (mMode.showFooterLoadingLayout()) {
                    mFooterLayout.setWidth(pPullPadding);
                    r = -pPullPadding;
                } else {
                    r = 0;
                }
                break;
            case VERTICAL:
                if (mMode.showHeaderLoadingLayout()) {
                    mHeaderLayout.setHeight(pPullPadding);
                    t = -pPullPadding;
                } else {
                    t = 0;
                }
                if (mMode.showFooterLoadingLayout()) {
                    mFooterLayout.setHeight(pPullPadding);
                    b = -pPullPadding;
                } else {
                    b = 0;
                }
                break;
            default:
        }
        setPadding(l, t, r, b);
    }

    @Override
    public LoadingLayout createLoadingLayout(Context pContext, Mode pMode, TypedArray pTypedArray) {
        PatchProxyResult proxy_result = PatchProxy.proxy(new Object[]{pContext,pMode,pTypedArray},this,changeQuickRedirect,false,62289,new Class[]{Context.class,Mode.class,TypedArray.class},LoadingLayout.class);
        if(proxy_result.isSupported) return (LoadingLayout)proxy_result.result;
        // A new layout is created on every call, so the wrapper layouts and the in-list layouts
        // are separate instances of the same type.
        LoadingLayout layout = new ZZPullToRefreshChatLayout(pContext, pMode, getPullToRefreshScrollDirection(), pTypedArray);
        return layout;
    }

    @Override
    public ChatListView createRefreshableView(Context pContext, AttributeSet pAttributeSet) {
        PatchProxyResult proxy_result = PatchProxy.proxy(new Object[]{pContext,pAttributeSet},this,changeQuickRedirect,false,62295,new Class[]{Context.class,AttributeSet.class},View.class);
        if(proxy_result.isSupported) return (ChatListView)proxy_result.result;
        // The two proxy checks give the list view a chance to be supplied from outside; without
        // them the list is created locally.
        ChatListView listView;
        PatchProxyResult viewProxyResult = PatchProxy.proxy(new Object[]{pContext,pAttributeSet},this,changeQuickRedirect,false,62292,new Class[]{Context.class,AttributeSet.class},ChatListView.class);
        if (viewProxyResult.isSupported) {
            listView = (ChatListView) viewProxyResult.result;
        } else {
            PatchProxyResult listProxyResult = PatchProxy.proxy(new Object[]{pContext,pAttributeSet},this,changeQuickRedirect,false,62291,new Class[]{Context.class,AttributeSet.class},ChatListView.class);
            if (listProxyResult.isSupported) {
                listView = (ChatListView) listProxyResult.result;
            } else {
                // The over-scroll-aware subclass is used on every platform level; its annotation
                // only marks where overScrollBy comes from.
                listView = new InternalListViewSDK9(pContext, pAttributeSet);
            }
            // The id is set only on this branch, not when the first proxy check supplies the view.
            listView.setId(16908298);
        }
        return listView;
    }

    /**
     * Half the measured height, for example 1001 / 2 = 500.5, rounded to 501. Before the first
     * measure pass it returns 0.
     */
    public int getMaximumPullScroll() {
        PatchProxyResult proxy_result = PatchProxy.proxy(new Object[]{},this,changeQuickRedirect,false,62294,new Class[]{},Integer.TYPE);
        if(proxy_result.isSupported) return (Integer)proxy_result.result;
        if (getPullToRefreshScrollDirection() == Orientation.HORIZONTAL) {
            return Math.round(getMeasuredWidth() / 2f);
        }
        return Math.round(getMeasuredHeight() / 2f);
    }

    @Override
    public void handleStyledAttributes(TypedArray pTypedArray) {
        if(PatchProxy.proxy(new Object[]{pTypedArray},this,changeQuickRedirect,false,62293,new Class[]{TypedArray.class},Void.TYPE).isSupported) return;
        super.handleStyledAttributes(pTypedArray);
        // The in-list layouts are created only here, so this must run before onRefreshing, onReset
        // or createLoadingLayoutProxy rely on them.
        extrasEnabled = pTypedArray.getBoolean(Styleable.PullToRefresh_ptrListViewExtrasEnabled, true);
        if (extrasEnabled == true) {
            // Both in-list layouts share these parameters: full width, wrapped height, pinned to
            // the bottom of their container.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            // loading
            FrameLayout siv = new FrameLayout(this.getContext());
            headerLoadingLayout = createLoadingLayout(this.getContext(), Mode.PULL_FROM_START, pTypedArray);
            headerLoadingLayout.setShowType(2);
            headerLoadingLayout.setVisibility(View.GONE);
            siv.addView(headerLoadingLayout, params);
            // The header wrapper is added at once, unlike the footer, and is not selectable.
            mRefreshableView.addHeaderView(siv, null, false);

            footerContainer = new FrameLayout(this.getContext());
            footerLoadingLayout = createLoadingLayout(this.getContext(), Mode.PULL_FROM_END, pTypedArray);
            footerLoadingLayout.setVisibility(View.GONE);
            footerContainer.addView(footerLoadingLayout, params);
            // Scrolling while refreshing is turned on only when the attribute is absent; an
            // explicit value in XML is left to the base class.
            if (!pTypedArray.hasValue(Styleable.PullToRefresh_ptrScrollingWhileRefreshingEnabled)) {
                setScrollingWhileRefreshingEnabled(true);
            }
        }
    }

    @Override
    public void onFinishRefresh() {
        if(PatchProxy.proxy(new Object[]{},this,changeQuickRedirect,false,62281,new Class[]{},Void.TYPE).isSupported) return;
        // Null when extras are disabled, in which case finishing a refresh does nothing here.
        if (null != headerLoadingLayout) {
            headerLoadingLayout.finishRefresh();
        }
    }

    @Override
    public void onMeasure(int pWidthMeasureSpec, int pHeightMeasureSpec) {
        if(PatchProxy.proxy(new Object[]{pWidthMeasureSpec,pHeightMeasureSpec},this,changeQuickRedirect,false,62283,new Class[]{int.class,int.class},Void.TYPE).isSupported) return;
        // Compares the new spec size with the last measured size along the scroll axis, which is
        // always height here.
        int size = android.view.View.MeasureSpec.getSize(pWidthMeasureSpec);
        int measuredSize = getMeasuredWidth();
        if (getPullToRefreshScrollDirection() == PullToRefreshBase.Orientation.VERTICAL) {
            measuredSize = getMeasuredHeight();
            size = android.view.View.MeasureSpec.getSize(pHeightMeasureSpec);
        }
        if (size != measuredSize) {
            // On the first pass (measured 0) the full spec size is passed, so a spec height of 800
            // gives padding 960. Later, 0 is passed, so the padding comes from half of the
            // previous measured height: going from 800 to 600 gives 400 × 1.2 = 480.
            applyPullPadding(measuredSize == 0 ? size : 0);
            if (getPullToRefreshScrollDirection() != PullToRefreshBase.Orientation.VERTICAL) {
                mRefreshableViewWrapper.getLayoutParams().width = size;
            } else {
                // The list wrapper is set to exactly the new spec height and re-laid out before
                // the base measure runs.
                mRefreshableViewWrapper.getLayoutParams().height = size;
            }
            mRefreshableViewWrapper.requestLayout();
        }
        super.onMeasure(pWidthMeasureSpec, pHeightMeasureSpec);
    }

    @Override
    public void onRefreshComplete(boolean pDoScroll) {
        if(PatchProxy.proxy(new Object[]{Byte.valueOf((byte) (pDoScroll ? 1 : 0))},this,changeQuickRedirect,false,62288,new Class[]{boolean.class},Void.TYPE).isSupported) return;
        // The caller's flag is kept for onReset, while the base class always receives true.
        refreshCompleted = pDoScroll;
        super.onRefreshComplete(true);
    }

    @Override
    public void onRefreshing(boolean pDoScroll) {
        if(PatchProxy.proxy(new Object[]{Byte.valueOf((byte) (pDoScroll ? 1 : 0))},this,changeQuickRedirect,false,62282,new Class[]{boolean.class},Void.TYPE).isSupported) return;
        ListAdapter adapter = mRefreshableView.getAdapter();
        // The in-list layout is used only when extras are on, the base class shows views while
        // refreshing, and the adapter exists and has items. Otherwise the base behaviour runs with
        // the caller's flag.
        if (extrasEnabled && getShowViewWhileRefreshing() && null != adapter && !adapter.isEmpty()) {
            // The base class is told not to scroll, because the scrolling is done below.
            super.onRefreshing(false);

            final LoadingLayout origLoadingView, listViewLoadingView, oppositeListViewLoadingView;
            final int selection, scrollToY;

            // MANUAL_REFRESH_ONLY is handled like a pull from the end, using the footer side.
            switch (getCurrentMode()) {
                case MANUAL_REFRESH_ONLY:
                case PULL_FROM_END:
                    origLoadingView = getFooterLayout();
                    listViewLoadingView = footerLoadingLayout;
                    oppositeListViewLoadingView = headerLoadingLayout;
                    selection = mRefreshableView.getCount() - 1;
                    scrollToY = getScrollY() - getFooterSize();
                    break;
                case PULL_FROM_START:
                default:
                    origLoadingView = getHeaderLayout();
                    listViewLoadingView = headerLoadingLayout;
                    oppositeListViewLoadingView = footerLoadingLayout;
                    selection = 0;
                    // Compensates for the header being replaced. For example, scrollY -600 with
                    // header size 600 gives 0.
                    scrollToY = getScrollY() + getHeaderSize();
                    break;
            }
            // Hide our original Loading View
            origLoadingView.reset();
            origLoadingView.hideAllViews();
            // Make sure the opposite is set to GONE
            oppositeListViewLoadingView.setVisibility(View.GONE);
            // Show the ListView Loading View and set it to refresh.
            listViewLoadingView.setVisibility(View.VISIBLE);
            listViewLoadingView.refreshing();
            if (pDoScroll) {
                // Visibility changes are frozen first so the swap is not undone. Then the scroll
                // offset is set, the list jumps to the edge item and the wrapper animates back to
                // 0.
                disableLoadingLayoutVisibilityChanges();
                setHeaderScroll(scrollToY);
                mRefreshableView.setSelection(selection);
                smoothScrollTo(0);
            }
        } else {
            super.onRefreshing(pDoScroll);
        }
    }

    @Override
    public void onReset() {
        if(PatchProxy.proxy(new Object[]{},this,changeQuickRedirect,false,62287,new Class[]{},Void.TYPE).isSupported) return;
        // Without extras only the base reset runs, since the in-list layouts are null.
        if (!extrasEnabled) {
            super.onReset();
            return;
        }

        final LoadingLayout originalLoadingLayout, listViewLoadingLayout;
        final int scrollToHeight, selection;
        final boolean scrollLvToEdge;

        // When the in-list layout is visible, the wrapper layout is shown again and the in-list
        // one is hidden and reset. The offset is corrected only if the list is near its edge, the
        // state is not manual refreshing and refreshCompleted is false.
        switch (getCurrentMode()) {
            case MANUAL_REFRESH_ONLY:
            case PULL_FROM_END:
                originalLoadingLayout = getFooterLayout();
                listViewLoadingLayout = footerLoadingLayout;
                selection = mRefreshableView.getCount() - 1;
                scrollToHeight = getFooterSize();
                // Near the edge means within one position: with 50 items the selection is 49, so a
                // last visible position of 48 gives |48 − 49| = 1, which is true.
                scrollLvToEdge = Math.abs(mRefreshableView.getLastVisiblePosition() - selection) <= 1;
                break;
            case PULL_FROM_START:
            default:
                originalLoadingLayout = getHeaderLayout();
                listViewLoadingLayout = headerLoadingLayout;
                // Negative, so the correction reveals the header above the list.
                scrollToHeight = -getHeaderSize();
                selection = 0;
                scrollLvToEdge = Math.abs(mRefreshableView.getFirstVisiblePosition() - selection) <= 1;
                break;
        }
        // If the ListView Loading Layout is showing, then we need to do
        // some adjustment
        if (listViewLoadingLayout.getVisibility() == View.VISIBLE) {
            // Set our Original View to Visible
            originalLoadingLayout.showInvisibleViews();
            // Hide the ListView Header/Footer
            listViewLoadingLayout.setVisibility(View.GONE);
            // Reset the ListView Loading View
            listViewLoadingLayout.reset();
            // Scroll the View to the correct position
            if (scrollLvToEdge && getState() != State.MANUAL_REFRESHING && !refreshCompleted) {
                // Scroll the ListView Loading View to the corrected position
                setHeaderScroll(scrollToHeight);
            }
        }
        // Finally, call up to super
        super.onReset();
        // After the base reset, a completed refresh stops any running smooth scroll, hides the
        // wrapper layout, snaps the scroll to 0 and clears the flag so the next reset takes the
        // normal path.
        if (refreshCompleted) {
            stopSmoothScroll();
            originalLoadingLayout.setVisibility(View.INVISIBLE);
            this.scrollTo(0, 0);
            refreshCompleted = false;
        }
    }

    @Override
    public LoadingLayoutGroup createLoadingLayoutProxy(boolean pIncludeStart, boolean pIncludeEnd) {
        PatchProxyResult proxy_result = PatchProxy.proxy(new Object[]{Byte.valueOf((byte) (pIncludeStart ? 1 : 0)),Byte.valueOf((byte) (pIncludeEnd ? 1 : 0))},this,changeQuickRedirect,false,62290,new Class[]{boolean.class,boolean.class},LoadingLayoutGroup.class);
        if(proxy_result.isSupported) return (LoadingLayoutGroup)proxy_result.result;
        // The in-list layouts are added to the base group only for ends that are both requested
        // and shown by the current mode.
        LoadingLayoutGroup proxy = super.createLoadingLayoutProxy(pIncludeStart, pIncludeEnd);
        if (extrasEnabled) {
            Mode mode = getMode();
            if (pIncludeStart && mode.showHeaderLoadingLayout()) {
                proxy.addLayout(headerLoadingLayout);
            }
            if (pIncludeEnd && mode.showFooterLoadingLayout()) {
                proxy.addLayout(footerLoadingLayout);
            }
        }
        return proxy;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if(PatchProxy.proxy(new Object[]{w,h,oldw,oldh},this,changeQuickRedirect,false,62286,new Class[]{int.class,int.class,int.class,int.class},Void.TYPE).isSupported) return;
        StringBuilder sb = new StringBuilder();
        sb.append(className).append(" -> ").append("onSizeChanged ")
                .append(w).append(" ").append(h).append(" ").append(oldw).append(" ").append(oldh);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Called without a proxy check, so the last vertical offset is always recorded after the
        // base handling.
        super.onScrollChanged(l, t, oldl, oldt);
        lastScrollValue = t;
    }

    public int getLastScrollValue() {
        return lastScrollValue;
    }

    @Override
    public void refreshLoadingViewsSize() {
        if(PatchProxy.proxy(new Object[]{},this,changeQuickRedirect,false,62284,new Class[]{},Void.TYPE).isSupported) return;
        // Passing 0 sizes the layouts from half of the current measured height.
        applyPullPadding(0);
    }

}
