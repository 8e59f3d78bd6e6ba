package com.dortefen.ralsavex.view.home;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavex.uilib.common.ZZRecyclerView;

/**
 * The home page's outer list, whose last item holds a pager of feed lists (the scrollable
 * children). The two lists scroll as one: an upward drag first scrolls the outer list until its
 * bottom is reached and then the shown child list; a downward drag first brings the child list back
 * to its top and then scrolls the outer list. A fling carries on from one list into the other.
 * The child pages report the one that is shown and their scrolling through
 * {@link #getOnScrollableChildCallback()}; {@link ScrollInterceptor} and {@link ScrollListener}
 * let the page take part in this.
 */
public class HomeRecyclerView extends ZZRecyclerView {

    private static final String TAG = "HomeRecyclerView";

    /** Told about the scrolling of the outer list and of the shown child list. */
    public interface ScrollListener {
        void parentRVScrolled(@NonNull RecyclerView recyclerView, int dx, int dy);

        void childRVScrolled(@NonNull RecyclerView recyclerView, int dx, int dy);

        void parentRVScrollStateChanged(@NonNull RecyclerView recyclerView, int newState);

        void childRVScrollStateChanged(@NonNull RecyclerView recyclerView, int newState);
    }

    /** Lets the page take a scroll, a fling or a touch before the two lists share it. */
    public interface ScrollInterceptor {
        /** @return true to keep the outer list from taking the touch */
        default boolean onInterceptTouchEvent(MotionEvent e) {
            return false;
        }

        void onTouchUp();

        /** @return true when the page consumed the scroll itself */
        boolean onIntercepteScroll(View child, int dx, int dy, int[] consumed);

        /** @return true when the page consumed the fling itself */
        boolean onIntercepteFling(View target, float velocityX, float velocityY);
    }

    /** How the child pages tell the outer list which child is shown and how it scrolls. */
    public interface OnScrollableChildCallback {
        void onScrollableChildSelected(com.ralsavex.uilib.homescroll.ScrollableChild scrollableChild);

        void onScrollableChildSelected(com.dortefen.ralsavex.fragment.home.ScrollableChild scrollableChild);

        /** Same as onScrollableChildSelected, for the pagers that use this name. */
        void onScrollableChildChanged(com.ralsavex.uilib.homescroll.ScrollableChild scrollableChild);

        void onScrolled(RecyclerView recyclerView, int dx, int dy);

        void onScrollStateChanged(RecyclerView recyclerView, int newState);
    }

    /** Gives the shown child's list: set by either kind of scrollable child. */
    private interface ChildViewSource {
        RecyclerView get();
    }

    private ChildViewSource scrollableChild;
    private RecyclerView mScrollableView;
    private final OverScroller mScroller;
    private View mCurrentFlingView;
    private float mLastMotionX;
    private float mLastMotionY;
    private final NestedScrollingParentHelper mParentHelper;
    private final int mTouchSlop;
    private int mScrollDirection = 1;
    private ScrollInterceptor scrollInterceptor;
    private ScrollListener scrollListener;

    private final OnScrollableChildCallback scrollableChildCallback = new OnScrollableChildCallback() {
        @Override
        public void onScrollableChildSelected(final com.ralsavex.uilib.homescroll.ScrollableChild child) {
            setScrollableChild(child == null ? null : child::getScrollableView);
        }

        @Override
        public void onScrollableChildSelected(final com.dortefen.ralsavex.fragment.home.ScrollableChild child) {
            setScrollableChild(child == null ? null : child::getScrollableView);
        }

        @Override
        public void onScrollableChildChanged(com.ralsavex.uilib.homescroll.ScrollableChild child) {
            onScrollableChildSelected(child);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == SCROLL_STATE_IDLE && mCurrentFlingView == recyclerView && !mScroller.isFinished()) {
                // The child list stopped at its top with speed left: the outer list carries on.
                fling(0, (int) mScroller.getCurrVelocity() * mScrollDirection);
                mScroller.abortAnimation();
            }
            if (scrollListener != null) {
                scrollListener.childRVScrollStateChanged(recyclerView, newState);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (scrollListener != null) {
                scrollListener.childRVScrolled(recyclerView, dx, dy);
            }
        }
    };

    public HomeRecyclerView(Context context) {
        this(context, null);
    }

    public HomeRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOverScrollMode(OVER_SCROLL_NEVER);
        mParentHelper = new NestedScrollingParentHelper(this);
        mScroller = new OverScroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE && mCurrentFlingView == recyclerView && !mScroller.isFinished()) {
                    // The outer list reached its bottom with speed left: the child list carries on.
                    if (isScrollableViewShown()) {
                        mScrollableView.fling(0, (int) mScroller.getCurrVelocity() * mScrollDirection);
                    }
                    mScroller.abortAnimation();
                }
                if (scrollListener != null) {
                    scrollListener.parentRVScrollStateChanged(recyclerView, newState);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (scrollListener != null) {
                    scrollListener.parentRVScrolled(recyclerView, dx, dy);
                }
            }
        });
    }

    private void setScrollableChild(ChildViewSource child) {
        scrollableChild = child;
        mScrollableView = child == null ? null : child.get();
    }

    public OnScrollableChildCallback getOnScrollableChildCallback() {
        return scrollableChildCallback;
    }

    public void setScrollInterceptor(ScrollInterceptor scrollInterceptor) {
        this.scrollInterceptor = scrollInterceptor;
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /** Scrolls the shown child list and the outer list back to their first items. */
    public void scrollToTop() {
        mScroller.abortAnimation();
        stopScroll();
        if (mScrollableView != null) {
            mScrollableView.stopScroll();
            mScrollableView.scrollToPosition(0);
        }
        scrollToPosition(0);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        mParentHelper.onNestedScrollAccepted(child, target, axes);
    }

    @Override
    public void onStopNestedScroll(View target) {
        mParentHelper.onStopNestedScroll(target);
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        if (scrollInterceptor != null && scrollInterceptor.onIntercepteScroll(target, dx, dy, consumed)) {
            return;
        }
        // A drag on the child list: the outer list moves first upward until its bottom, and
        // downward once the child list is back at its top.
        if (isScrollableViewShown() && mScrollableView.getScrollState() == SCROLL_STATE_DRAGGING) {
            if ((dy > 0 && !isReachBottom()) || (dy < 0 && isScrollableChildReachTop())) {
                consumed[1] = dy;
                scrollBy(0, dy);
            }
        }
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        startFling(target, velocityY);
        return false;
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        if (scrollInterceptor != null && scrollInterceptor.onIntercepteFling(target, velocityX, velocityY)) {
            return true;
        }
        if (velocityY > 0 && isScrollableViewShown() && !isReachBottom()) {
            startFling(this, velocityY);
            fling(0, (int) velocityY);
            return true;
        }
        return false;
    }

    @Override
    public int getNestedScrollAxes() {
        return ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow, int type) {
        if (scrollInterceptor != null && scrollInterceptor.onIntercepteScroll(this, dx, dy, consumed)) {
            return true;
        }
        // A drag on the outer list: upward at its bottom, and downward while the child list is not
        // at its top, the child list takes the scroll.
        if (isScrollableViewShown() && consumed != null) {
            if ((dy > 0 && isReachBottom()) || (dy < 0 && !isScrollableChildReachTop())) {
                consumed[1] = dy;
                mScrollableView.scrollBy(0, dy);
                return true;
            }
        }
        return super.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        startFling(this, velocityY);
        return super.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        if (scrollInterceptor != null && scrollInterceptor.onIntercepteFling(this, velocityX, velocityY)) {
            return true;
        }
        if (velocityY < 0 && isScrollableViewShown() && !isScrollableChildReachTop()) {
            startFling(mScrollableView, velocityY);
            mScrollableView.fling(0, (int) velocityY);
            return true;
        }
        return super.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.abortAnimation();
                mLastMotionX = ev.getX();
                mLastMotionY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (scrollInterceptor != null) {
                    scrollInterceptor.onTouchUp();
                }
                break;
            default:
                break;
        }
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            Log.e(TAG, "dispatchTouchEvent error", e);
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE
                && (shouldScrollHorizontal(e)
                || (scrollInterceptor != null && scrollInterceptor.onInterceptTouchEvent(e)))) {
            return false;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (mScroller.computeScrollOffset()) {
            postInvalidate();
        }
    }

    /** Tracks a fling's speed so the other list can carry it on when this one stops. */
    private void startFling(View target, float velocityY) {
        mCurrentFlingView = target;
        mScrollDirection = velocityY >= 0 ? 1 : -1;
        mScroller.fling(0, 0, 0, (int) Math.abs(velocityY),
                -Integer.MAX_VALUE, Integer.MAX_VALUE, -Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    /** A sideways drag over a child that can scroll sideways (a banner, a tab row) is left to it. */
    private boolean shouldScrollHorizontal(MotionEvent ev) {
        if (getScrollState() == SCROLL_STATE_DRAGGING) {
            return false;
        }
        float dx = ev.getX() - mLastMotionX;
        float dy = ev.getY() - mLastMotionY;
        if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
            int direction = dx > 0 ? -1 : 1;
            for (int i = 0; i < getChildCount(); ++i) {
                if (canScrollHorizontally(getChildAt(i), direction, mLastMotionX, mLastMotionY)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean canScrollHorizontally(View view, int direction, float x, float y) {
        if (view.getVisibility() != VISIBLE || x < view.getLeft() || x >= view.getRight()
                || y < view.getTop() || y >= view.getBottom()) {
            return false;
        }
        if (view.canScrollHorizontally(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            float localX = x - view.getLeft() + view.getScrollX();
            float localY = y - view.getTop() + view.getScrollY();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                if (canScrollHorizontally(group.getChildAt(i), direction, localX, localY)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the shown child list is scrolled to its top (true without a child list). */
    public boolean isScrollableChildReachTop() {
        return mScrollableView == null || !mScrollableView.canScrollVertically(-1);
    }

    /** Whether the outer list is scrolled to its bottom. */
    public boolean isReachBottom() {
        return computeVerticalScrollOffset() + computeVerticalScrollExtent() >= computeVerticalScrollRange();
    }

    /** Whether a child list is known and on screen. */
    public boolean isScrollableViewShown() {
        if (scrollableChild == null) {
            return false;
        }
        if (mScrollableView == null) {
            mScrollableView = scrollableChild.get();
        }
        return mScrollableView != null && mScrollableView.isShown();
    }
}
