package com.dortefen.ralsavex.components.pulltorefresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Adapter;
import android.widget.FrameLayout;

import com.dortefen.ralsavex.components.swipemenulistview.SwipeMenuListView;
import com.dortefen.ralsavex.log.DebugLog;
import com.ralsavex.uilib.pulltorefresh.LoadingLayout;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshAdapterViewBase;

/**
 * Pull-to-refresh wrapper around a SwipeMenuListView (rows with swipe-out menus), built like
 * PullToRefreshListView. When list extras are enabled, this list places its own loading views
 * inside the list as a header frame and a footer frame. While refreshing, it swaps them with the base header and
 * footer.
 */
public class PullToRefreshSwipeMenuListView extends PullToRefreshAdapterViewBase<SwipeMenuListView> {

    private LoadingLayout mHeaderLoadingView;
    private LoadingLayout mFooterLoadingView;

    FrameLayout mLvFooterLoadingFrame;

    private boolean mListViewExtrasEnabled;

    public PullToRefreshSwipeMenuListView(Context context) {
        super(context);
    }

    public PullToRefreshSwipeMenuListView(Context context, Mode mode) {
        super(context, mode);
    }

    public PullToRefreshSwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshSwipeMenuListView(Context context, Mode mode, AnimationStyle style) {
        super(context, mode, style);
    }

    @Override
    public final Orientation getPullToRefreshScrollDirection() {
        return Orientation.VERTICAL;
    }

    @Override
    public void onRefreshing(boolean doScroll) {
        /**
         * If we're not showing the Refreshing view, the header/footer views
         * won't show so we use the normal method.
         */
        if (!mListViewExtrasEnabled || !getShowViewWhileRefreshing()) {
            super.onRefreshing(doScroll);
            return;
        }

        // False stops the base from scrolling. Scrolling is done below, after the in-list view is
        // made visible.
        super.onRefreshing(false);

        final LoadingLayout origLoadingView, listViewLoadingView, oppositeListViewLoadingView;
        final int selection, scrollToY;

        switch (getCurrentMode()) {
            case MANUAL_REFRESH_ONLY:
            case PULL_FROM_END:
                origLoadingView = getFooterLayout();
                listViewLoadingView = mFooterLoadingView;
                oppositeListViewLoadingView = mHeaderLoadingView;
                // getCount includes header and footer views, so this targets the footer frame's
                // row.
                selection = mRefreshableView.getCount() - 1;
                scrollToY = getScrollY() - getFooterSize();
                break;
            case PULL_FROM_START:
            default:
                origLoadingView = getHeaderLayout();
                listViewLoadingView = mHeaderLoadingView;
                oppositeListViewLoadingView = mFooterLoadingView;
                selection = 0;
                // Example: with a header size of 120 and a full pull (scrollY -120), this gives 0,
                // so the in-list header lands where the pulled header was.
                scrollToY = getScrollY() + getHeaderSize();
                break;
        }

        // Hide our original Loading View
        origLoadingView.reset();
        origLoadingView.hideAllViews();

        // Make sure the opposite end is hidden too
        oppositeListViewLoadingView.setVisibility(View.GONE);

        // Show the ListView Loading View and set it to refresh.
        listViewLoadingView.setVisibility(View.VISIBLE);
        listViewLoadingView.refreshing();

        // Order matters here. The header scroll is set first, then the list jumps to the
        // selection, and then the scroll is animated back to 0.
        if (doScroll) {
            // We need to disable the automatic visibility changes for now
            disableLoadingLayoutVisibilityChanges();

            // We scroll slightly so that the ListView's header/footer is at the
            // same Y position as our normal header/footer
            setHeaderScroll(scrollToY);

            // Make sure the ListView is scrolled to show the loading
            // header/footer
            mRefreshableView.setSelection(selection);

            // Smooth scroll as normal
            smoothScrollTo(0);
        }
    }

    @Override
    public void onFinishRefresh() {
        mHeaderLoadingView.finishRefresh();
    }

    @Override
    public long getDelayedTimeBeforeRefreshComplete(boolean succeed) {
        return super.getDelayedTimeBeforeRefreshComplete(succeed);
    }

    @Override
    public void onReset() {
        DebugLog.d("loading", "PTRLV onReset " + mListViewExtrasEnabled);
        if (!mListViewExtrasEnabled) {
            super.onReset();
            return;
        }

        final LoadingLayout originalLoadingLayout, listViewLoadingLayout;
        final int selectionToScrollToOnReset, scrollYToOnReset;
        final boolean isShowScreen;

        switch (getCurrentMode()) {
            case MANUAL_REFRESH_ONLY:
            case PULL_FROM_END:
                originalLoadingLayout = getFooterLayout();
                listViewLoadingLayout = mFooterLoadingView;
                selectionToScrollToOnReset = mRefreshableView.getCount() - 1;
                scrollYToOnReset = getFooterSize();
                // Being within one row of the last position counts as on screen, because the
                // footer frame itself takes a row.
                isShowScreen = Math.abs(mRefreshableView.getLastVisiblePosition() - selectionToScrollToOnReset) <= 1;
                break;
            case PULL_FROM_START:
            default:
                originalLoadingLayout = getHeaderLayout();
                listViewLoadingLayout = mHeaderLoadingView;
                // The negative header size, for example -120, shows the base header fully, in the
                // place the in-list header occupied.
                scrollYToOnReset = -getHeaderSize();
                selectionToScrollToOnReset = 0;
                // Example: a first visible position of 1 still counts, since |1 - 0| = 1.
                isShowScreen = Math.abs(mRefreshableView.getFirstVisiblePosition() - selectionToScrollToOnReset) <= 1;
                break;
        }

        // If the ListView header loading layout is showing, then we need to
        // flip so that the original one is showing instead
        if (listViewLoadingLayout.getVisibility() == View.VISIBLE) {

            // Set our Original View to Visible
            originalLoadingLayout.showInvisibleViews();

            // Hide the ListView Header/Footer
            listViewLoadingLayout.setVisibility(View.GONE);

            // Reset the ListView loading layout
            listViewLoadingLayout.reset();

            // During a manual refresh the list keeps its current scroll position.
            if (isShowScreen && getState() != State.MANUAL_REFRESHING) {
                // Scroll so the View is at the same Y as the ListView
                // header/footer, but only scroll if: we've pulled to refresh, it's
                // positioned correctly
                mRefreshableView.setSelection(selectionToScrollToOnReset);
                setHeaderScroll(scrollYToOnReset);
            }
        }

        // Finally, call up to super
        super.onReset();
    }

    @Override
    public app.pulltorefresh.ui.LoadingLayoutGroup createLoadingLayoutProxy(boolean includeStart, boolean includeEnd) {
        app.pulltorefresh.ui.LoadingLayoutGroup proxy = super.createLoadingLayoutProxy(includeStart, includeEnd);

        if (mListViewExtrasEnabled) {

            final Mode mode = getMode();

            // Each in-list view is added only for an end that the caller asked for and the mode
            // shows. With extras off, the proxy holds only the base layouts.
            if (includeStart && mode.showHeaderLoadingLayout()) {
                proxy.addLayout(mHeaderLoadingView);
            }
            if (includeEnd && mode.showFooterLoadingLayout()) {
                proxy.addLayout(mFooterLoadingView);
            }
        }

        return proxy;
    }

    @Override
    protected SwipeMenuListView createRefreshableView(Context context, AttributeSet attrs) {
        // The inner list forwards over-scroll to this view and adds the loading footer frame
        // lazily (see its setAdapter).
        final SwipeMenuListView lv = new PullToRefreshSwipeMenuListView$InternalListViewSDK9(this, context, attrs);

        // Set it to this so it can be used in ListActivity/ListFragment
        lv.setId(android.R.id.list);
        return lv;
    }

    @Override
    protected void handleStyledAttributes(TypedArray typedArray) {
        super.handleStyledAttributes(typedArray);

        // This defaults to true when the attribute is absent.
        mListViewExtrasEnabled = typedArray.getBoolean(14, true);

        if (mListViewExtrasEnabled) {
            final FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

            // Create Loading Views ready for use later
            FrameLayout frame = new FrameLayout(getContext());
            mHeaderLoadingView = createLoadingLayout(getContext(), Mode.PULL_FROM_START, typedArray);
            mHeaderLoadingView.setShowType(2);
            mHeaderLoadingView.setVisibility(View.GONE);
            frame.addView(mHeaderLoadingView, lp);
            // The header frame is added at once, before any adapter is set, and cannot be
            // selected. Only the loading view inside it is kept; the frame is not.
            mRefreshableView.addHeaderView(frame, null, false);

            // The footer frame is kept in a field and added later, from
            // PullToRefreshSwipeMenuListView$InternalListView.setAdapter.
            mLvFooterLoadingFrame = new FrameLayout(getContext());
            mFooterLoadingView = createLoadingLayout(getContext(), Mode.PULL_FROM_END, typedArray);
            mFooterLoadingView.setVisibility(View.GONE);
            mLvFooterLoadingFrame.addView(mFooterLoadingView, lp);

            /**
             * If the value for Scrolling While Refreshing hasn't been
             * explicitly set via XML, enable Scrolling While Refreshing.
             */
            if (!typedArray.hasValue(13)) {
                setScrollingWhileRefreshingEnabled(true);
            }
        }
    }

    @Override
    protected boolean isReadyForPullStart() {
        boolean ret;
        Adapter adapter = mRefreshableView.getAdapter();
        if (null == adapter || adapter.isEmpty()) {
            // With no adapter or an empty one, the list is ready when nothing is laid out or when
            // the first child sits exactly at the top padding.
            if (mRefreshableView.getChildCount() <= 0 || (mRefreshableView.getFirstVisiblePosition() == 0 && mRefreshableView.getChildAt(0).getTop() == mRefreshableView.getPaddingTop())) {
                ret = true;
            } else {
                ret = false;
            }
        } else {
            // Positions 0 and 1 both count as the top, the header view takes one slot
            int ifs = mRefreshableView.getFirstVisiblePosition();
            if (ifs <= 1) {
                final View firstVisibleChild = mRefreshableView.getChildAt(0);
                if (firstVisibleChild != null) {
                    // The child's top is compared with the list's own top, not with its padding.
                    return firstVisibleChild.getTop() >= mRefreshableView.getTop();
                }
            }
            ret = false;
        }

        return ret;
    }
}
