/*
 * Wraps a ListView in the pull-to-refresh base so that it refreshes by vertical pulls. When the
 * list extras flag is on, it also places copies of the base's header and footer loading layouts
 * inside the list as the list's own header and footer views. handleStyledAttributes reads the flag
 * and builds those copies; onRefreshing hides the base layout and shows the in-list copy,
 * scrolling so the swap lines up, and onReset swaps back. The inner list classes add the footer
 * copy on the first setAdapter, send empty-view calls to the outer view and, from API 9, pass
 * over-scroll deltas to the outer view.
 */
package com.dortefen.ralsavex.components.pulltorefresh;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.dortefen.ralsavex.log.DebugLog;
import com.ralsavex.uilib.pulltorefresh.LoadingLayout;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshAdapterViewBase;
import com.ralsavex.wormhole.WormholeHook;

public class PullToRefreshListView extends PullToRefreshAdapterViewBase<ListView> {

    /**
     * The in-list copy of the start loading layout, wrapped in a frame and added as a list header;
     * it stays null while the extras flag is off.
     */
    private LoadingLayout mHeaderLoadingView;
    /**
     * The in-list copy of the end loading layout, held in mLvFooterLoadingFrame and shown only
     * when a refresh runs from the end.
     */
    private LoadingLayout mFooterLoadingView;

    /** Package access: the inner list of PullToRefreshSwipeMenuListView adds it in its setAdapter. */
    FrameLayout mLvFooterLoadingFrame;

    /**
     * Set only in handleStyledAttributes and false until then; it decides whether refresh and
     * reset use the in-list copies or just the base layouts.
     */
    private boolean mListViewExtrasEnabled;

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, Mode mode) {
        super(context, mode);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshListView(Context context, Mode mode, AnimationStyle style) {
        super(context, mode, style);
    }

    @Override
    public final Orientation getPullToRefreshScrollDirection() {
    	// When WormholeHook.isEnabled returns true for the key, the hook gets the method's
    	// arguments first; its result is ignored and the normal body still runs.
    	if (WormholeHook.isEnabled(-2081007586)) {
    		WormholeHook.hook("88ae0329e1c1444ab741169c5ed6d6c7");
    	}
        return Orientation.VERTICAL;
    }

    @Override
    public void onRefreshing(boolean doScroll) {
    	if (WormholeHook.isEnabled(192165850)) {
    		WormholeHook.hook("c4cbde8bb02ba6389c0be40cd0830ee2", doScroll);
    	}
        /**
         * If we're not showing the Refreshing view, the header/footer views
         * won't show so we use the normal method.
         */
        if (!mListViewExtrasEnabled || !getShowViewWhileRefreshing()) {
            super.onRefreshing(doScroll);
            return;
        }

        // The base refresh runs without its own scroll, because the scrolling below is done
        // against the in-list loading view instead.
        super.onRefreshing(false);

        final LoadingLayout origLoadingView, listViewLoadingView, oppositeListViewLoadingView;
        final int selection, scrollToY;

        // MANUAL_REFRESH_ONLY is handled like a pull from the end, so a manual refresh shows the
        // footer copy at the last list position.
        switch (getCurrentMode()) {
            case MANUAL_REFRESH_ONLY:
            case PULL_FROM_END:
                origLoadingView = getFooterLayout();
                listViewLoadingView = mFooterLoadingView;
                oppositeListViewLoadingView = mHeaderLoadingView;
                selection = mRefreshableView.getCount() - 1;
                // The footer case moves the scroll down by the footer size. For example, a scrollY
                // of 0 and a footer size of 120 give -120.
                scrollToY = getScrollY() - getFooterSize();
                break;
            case PULL_FROM_START:
            default:
                origLoadingView = getHeaderLayout();
                listViewLoadingView = mHeaderLoadingView;
                oppositeListViewLoadingView = mFooterLoadingView;
                selection = 0;
                // For example, a scrollY of 0 and a header size of 120 give 120, which puts the
                // in-list header where the base header would have been before smoothScrollTo(0)
                // moves back.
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

        // Without doScroll the in-list view is shown in refreshing state, but neither the list
        // position nor the header scroll changes.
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
    	if (WormholeHook.isEnabled(947578149)) {
    		WormholeHook.hook("577222c0e2c8e87e8d90eda944994ca0");
    	}
        // Only the header copy is told to finish; the footer copy gets no finishRefresh call here,
        // and the null check covers the extras-off case where neither copy exists.
        if (null != mHeaderLoadingView) {
            mHeaderLoadingView.finishRefresh();
        }
    }

    @Override
    public long getDelayedTimeBeforeRefreshComplete(boolean succeed) {
    	if (WormholeHook.isEnabled(2085705257)) {
    		WormholeHook.hook("402001652d5ecc15f0a7a32ef87ed41e", succeed);
    	}
        return super.getDelayedTimeBeforeRefreshComplete(succeed);
    }

    @Override
    public void onReset() {
    	if (WormholeHook.isEnabled(860175975)) {
    		WormholeHook.hook("293bb509ba68c3308afe433ed9860e17");
    	}
        DebugLog.d("loading", "PTRLV onReset " + mListViewExtrasEnabled);
        // With extras off no in-list copies exist, so the base reset alone restores the layout.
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
                // The target counts as on screen when the last visible position is within one of
                // it. With 20 items the target is 19, so a last visible position of 18 gives 1 and
                // true, while 15 gives 4 and false.
                isShowScreen = Math.abs(mRefreshableView.getLastVisiblePosition() - selectionToScrollToOnReset) <= 1;
                break;
            case PULL_FROM_START:
            default:
                originalLoadingLayout = getHeaderLayout();
                listViewLoadingLayout = mHeaderLoadingView;
                scrollYToOnReset = -getHeaderSize();
                selectionToScrollToOnReset = 0;
                // Same test at the top: a first visible position of 0 or 1 gives true, so the
                // scroll is only adjusted when the header area is near the viewport.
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

            if (isShowScreen && getState() != State.MANUAL_REFRESHING) {
                // Scroll so the View is at the same Y as the ListView
                // header/footer, but only scroll if: we've pulled to refresh, it's
                // positioned correctly
                mRefreshableView.setSelection(selectionToScrollToOnReset);
                // After the list jumps to the target item, the base view is offset by the loading
                // size (negative header size at the top, footer size at the end), so the restored
                // base layout sits where the in-list copy was before super.onReset runs.
                setHeaderScroll(scrollYToOnReset);
            }
        }

        // Finally, call up to super
        super.onReset();
    }

    @Override
    public app.pulltorefresh.ui.LoadingLayoutGroup createLoadingLayoutProxy(boolean includeStart, boolean includeEnd) {
    	if (WormholeHook.isEnabled(-2045768138)) {
    		WormholeHook.hook("1ace562fafc71be3e80d143cf00689e1", includeStart, includeEnd);
    	}
        app.pulltorefresh.ui.LoadingLayoutGroup proxy = super.createLoadingLayoutProxy(includeStart, includeEnd);

        // The list copies join the group returned by the base class only for the ends that were
        // asked for and that the current mode shows.
        if (mListViewExtrasEnabled) {

            final Mode mode = getMode();

            if (includeStart && mode.showHeaderLoadingLayout()) {
                proxy.addLayout(mHeaderLoadingView);
            }
            if (includeEnd && mode.showFooterLoadingLayout()) {
                proxy.addLayout(mFooterLoadingView);
            }
        }

        return proxy;
    }

    protected ListView createListView(Context context, AttributeSet attrs) {
    	if (WormholeHook.isEnabled(-1653604386)) {
    		WormholeHook.hook("fa4fa20ab2e6c1eadae3687cb5e39adf", context, attrs);
    	}
        // API 9 (GINGERBREAD) and later get the subclass that overrides overScrollBy; older
        // versions get the plain inner list.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD ? new InternalListViewSDK9(context, attrs) : new InternalListView(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
    	if (WormholeHook.isEnabled(1218366564)) {
    		WormholeHook.hook("848f6a060a44e14794298fde272c818a", context, attrs);
    	}
        final ListView lv = createListView(context, attrs);

        // Set it to this so it can be used in ListActivity/ListFragment
        lv.setId(android.R.id.list);
        return lv;
    }

    @Override
    protected void handleStyledAttributes(TypedArray typedArray) {
    	if (WormholeHook.isEnabled(1860612216)) {
    		WormholeHook.hook("ff5a98b7d15f727ae75bffd1a0fbe0b5", typedArray);
    	}
        super.handleStyledAttributes(typedArray);

        // The flag comes from the styled attribute at index 14 and defaults to true when that
        // attribute is missing.
        mListViewExtrasEnabled = typedArray.getBoolean(14, true);

        if (mListViewExtrasEnabled) {
            // One set of params, full width and wrap height with bottom gravity, is used for both
            // the header and footer frames.
            final FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

            // Create Loading Views ready for use later
            FrameLayout frame = new FrameLayout(getContext());
            mHeaderLoadingView = createLoadingLayout(getContext(), Mode.PULL_FROM_START, typedArray);
            mHeaderLoadingView.setShowType(2);
            mHeaderLoadingView.setVisibility(View.GONE);
            frame.addView(mHeaderLoadingView, lp);
            // The header frame is added here as a non-selectable header. This relies on
            // mRefreshableView already existing when the attributes are handled.
            mRefreshableView.addHeaderView(frame, null, false);

            // The footer frame is only built here; InternalListView.setAdapter adds it to the
            // list.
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
    	if (WormholeHook.isEnabled(-914779935)) {
    		WormholeHook.hook("5472e7089de5606c0cf3b5693cc586c8");
    	}
        boolean ret;
        Adapter adapter = mRefreshableView.getAdapter();
        // With no adapter or an empty one, the list is at the top if it has no children, or if the
        // first child is at position 0 and its top matches the top padding.
        if (null == adapter || adapter.isEmpty()) {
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
                    // A non-empty list counts as at the top when its first child's top is not
                    // above the list's own top; a missing first child falls through to false.
                    return firstVisibleChild.getTop() >= mRefreshableView.getTop();
                }
            }
            ret = false;
        }

        return ret;
    }

    /**
     * Sets the adapter on the inner list, so the footer logic of InternalListView.setAdapter runs
     * as well.
     */
    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    protected class InternalListView extends ListView implements com.ralsavex.uilib.pulltorefresh.EmptyViewMethodAccessor {

        /**
         * Tracks whether the footer frame has been added, so repeated setAdapter calls add it only
         * once.
         */
        private boolean mAddedLvFooter = false;

        public InternalListView(Context context, AttributeSet attrs) {
            super(context, attrs);

        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
        	if (WormholeHook.isEnabled(-512181674)) {
        		WormholeHook.hook("cdd0093cf31b400f9b64e55f646c217e", canvas);
        	}
            // Swallow IndexOutOfBoundsException so drawing doesn't crash the app
            try {
                super.dispatchDraw(canvas);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
        	if (WormholeHook.isEnabled(1212856850)) {
        		WormholeHook.hook("74d3af0766627942ac040bf5f2491fd5", ev);
        	}
            // Swallow IndexOutOfBoundsException so touch handling doesn't crash the app
            try {
                return super.dispatchTouchEvent(ev);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }

            // Reached only after a swallowed IndexOutOfBoundsException, which reports the event as
            // not handled.
            return false;
        }

        @Override
        public void setAdapter(ListAdapter adapter) {
        	if (WormholeHook.isEnabled(-1926331942)) {
        		WormholeHook.hook("8f16728ab15c2e72154ec45d25de0087", adapter);
        	}
            // Add the Footer View at the last possible moment
            if (null != mLvFooterLoadingFrame && !mAddedLvFooter) {
                addFooterView(mLvFooterLoadingFrame, null, false);
                // The flag is set only after the frame is added, and only when the frame exists,
                // so a list with extras off never records a footer.
                mAddedLvFooter = true;
            }

            super.setAdapter(adapter);
        }

        @Override
        public void setEmptyView(View emptyView) {
        	if (WormholeHook.isEnabled(-153199475)) {
        		WormholeHook.hook("6a2fc0b6f9486bc0da95c4e63ca3dc01", emptyView);
        	}
            // Outside callers of the list's setEmptyView are routed to the outer pull-to-refresh
            // view.
            PullToRefreshListView.this.setEmptyView(emptyView);
        }

        @Override
        public void setEmptyViewInternal(View emptyView) {
        	if (WormholeHook.isEnabled(855340951)) {
        		WormholeHook.hook("e7accf4b49c638b4b7519adc03b3c8df", emptyView);
        	}
            // setEmptyViewInternal is the path that reaches ListView's own empty-view handling,
            // which the outer setEmptyView redirect above would otherwise bypass.
            super.setEmptyView(emptyView);
        }
    }

    @TargetApi(9)
    final class InternalListViewSDK9 extends InternalListView {

        public InternalListViewSDK9(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
        }

        @Override
        protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        	if (WormholeHook.isEnabled(-287091545)) {
        		WormholeHook.hook("40850a11e532c7efcdd3643682cc124a", deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
        	}
            // The value from the normal over-scroll is returned unchanged; the helper call below
            // only passes the same deltas and scroll positions to the outer view.
            final boolean returnValue = super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);

            // Does all of the hard work...
            app.pulltorefresh.ui.OverScrollHelper.applyOverScrollDelta(PullToRefreshListView.this, deltaX, scrollX, deltaY, scrollY, isTouchEvent);

            return returnValue;
        }
    }
}
