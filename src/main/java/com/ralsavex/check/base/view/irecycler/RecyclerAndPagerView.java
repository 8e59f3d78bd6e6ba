/*
 * Coordinates vertical scrolling between this outer list and one inner RecyclerView supplied
 * through ScrollableChild. It acts both as the nested-scroll parent of that inner list and as the
 * dispatcher of its own drags and flings. Downward drags move the outer list until it reaches its
 * bottom and then move the inner list. Upward drags scroll the inner list back to its top before
 * the outer list moves. A fling is recorded in an OverScroller that only tracks its decaying
 * speed; if the view that was flinging goes idle while that scroller still runs, the remaining
 * speed passes to the other list. An optional ScrollInterceptor can veto scrolls, flings and
 * intercepts.
 */
package com.ralsavex.check.base.view.irecycler;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.NestedScrollingParentHelper;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

import com.dortefen.ralsavex.lib.log.core.Logger;
import com.ralsavex.check.base.util.ViewScrollUtils;
import com.ralsavex.check.base.util.ViewTouchUtils;
import com.dortefen.ralsavex.view.home.LoopCenterViewPager;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.homescroll.ScrollableChild;

import java.lang.reflect.Field;

/**
 * Description : 嵌套子RecyclerView的RecyclerView，协调父子之间的滑动和fling
 */

public class RecyclerAndPagerView extends ZZRecyclerView {

    /**
     * recyclerView 滑动监听，提供 parent 和 child的滑动事件
     */
    public interface ScrollListener {
        void parentRVScrolled(@NonNull RecyclerView recyclerView, int dx, int dy);

        void childRVScrolled(@NonNull RecyclerView recyclerView, int dx, int dy);

        void parentRVScrollStateChanged(@NonNull RecyclerView recyclerView, int newState);

        void childRVScrollStateChanged(@NonNull RecyclerView recyclerView, int newState);
    }

    /**
     * 滑动拦截器，可以拦截滑动的事件，比如滑动轮播，过程中不可以拦截竖向滚动
     * 这边可以提供滚动事件的拦截，
     * <p/>
     * Scroll：Parent/Child's detector；
     * touch：dispatchTouchEvent, OnTouchEvent, OnInterceptTouchEvent
     * Fling: Parent/Child's detector；
     */
    public interface ScrollInterceptor {
        /**
         * Returning true on a move stops this list from intercepting it, so the children keep the
         * gesture.
         */
        boolean onInterceptTouchEvent(MotionEvent e);

        void onTouchUp();

        /**
         * Returning true makes this list skip its own handling; consumed is left as the
         * interceptor set it.
         */
        boolean onIntercepteScroll(View child, int dx, int dy, int[] consumed);

        boolean onIntercepteFling(View target, float velocityX, float velocityY);
    }

    /**
     * Callback the inner list's owner uses to report that list and its scroll events; its
     * onScrollStateChanged passes a finished inner fling's leftover speed to this list.
     */
    public interface ScrollableChildCallback {
        void onScrollableChildChanged(ScrollableChild scrollableChild);

        void onScrolled(RecyclerView recyclerView, int dx, int dy);

        void onScrollStateChanged(RecyclerView recyclerView, int newState);
    }

    private final String TAG = "RecyclerAndPagerView";
    /**
     * When false, debugLog prints nothing.
     */
    private boolean DEBUG = false;

    private ScrollableChildCallback scrollableChildCallback;
    private ScrollableChild scrollableChild;
    private RecyclerView mScrollableView;

    /**
     * Tracks only fling speed, not any view's position; its current velocity is what gets passed
     * to the other list.
     */
    private OverScroller mScroller;

    /**
     * Which list started the running fling; only an idle event from that list triggers the speed
     * hand-off.
     */
    private View mCurrentFlingView;

    /**
     * Finger position at ACTION_DOWN, the origin for the horizontal-intent test.
     */
    private float mLastMotionX;
    private float mLastMotionY;
    private NestedScrollingParentHelper mParentHelper;
    private int mTouchSlop;
    /**
     * Sign of the running fling, +1 for non-negative velocity and -1 otherwise, needed because the
     * scroller is given the absolute speed.
     */
    private int mScrollDirection = 1;//滑动方向

    private ScrollInterceptor scrollInterceptor;

    private ScrollListener scrollListener;

    public RecyclerAndPagerView(Context context) {
        this(context, null);
    }

    public RecyclerAndPagerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerAndPagerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOverScrollMode(OVER_SCROLL_NEVER);
        mParentHelper = new NestedScrollingParentHelper(this);
        mScroller = new OverScroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        addOnScrollListener(new OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                // On idle (state 0), if this list was flinging and speed remains, the inner list
                // continues with it. For example, if 3000 px/s remain from a downward fling, the
                // inner list flings at 3000 * 1. The scroller is then stopped so the speed passes
                // on only once.
                if (newState == 0) {
                    debugLog("onScrollStateChanged: Parent "+(mScroller != null)+"<><>"+(!mScroller.isFinished()));
                    if (mCurrentFlingView == recyclerView && mScroller != null && !mScroller.isFinished()) {
                        if (isScrollableViewShown()) {
                            debugLog( "onScrollStateChanged: Parent fling "+mScroller.getCurrVelocity());
                            mScrollableView.fling(0, (int) mScroller.getCurrVelocity() * mScrollDirection);
                        }
                        debugLog("onScrollStateChanged  abortAnimation ");
                        mScroller.abortAnimation();
                    }

                }
                if (null != scrollListener) {
                    scrollListener.parentRVScrollStateChanged(recyclerView, newState);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (null != scrollListener) {
                    scrollListener.parentRVScrolled(recyclerView, dx, dy);
                }
            }
        });


    }

    public ScrollableChildCallback getOnScrollableChildCallback() {
        return scrollableChildCallback;
    }

    {
        // Built in an instance initializer, which runs before the constructor body. It is
        // reachable only through getOnScrollableChildCallback, so inner-list events arrive only if
        // a caller forwards them.
        scrollableChildCallback = new ScrollableChildCallback() {
            @Override
            public void onScrollableChildChanged(ScrollableChild scrollableChild) {
                // The given child must be non-null; its list replaces the tracked one at once.
                RecyclerAndPagerView.this.scrollableChild = scrollableChild;
                RecyclerAndPagerView.this.mScrollableView = RecyclerAndPagerView.this.scrollableChild.getScrollableView();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Mirror of the outer hand-off: when the inner list was flinging upward and stops
                // with speed left, this list continues with that speed and a negative sign.
                if (newState == 0) {
                    if (mCurrentFlingView == recyclerView && mScroller != null && !mScroller.isFinished()) {

                        fling(0, (int) mScroller.getCurrVelocity() * mScrollDirection);
                        mScroller.abortAnimation();
                    }
                }
                if (null != scrollListener) {
                    scrollListener.childRVScrollStateChanged(recyclerView, newState);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (null != scrollListener) {
                    scrollListener.childRVScrolled(recyclerView, dx, dy);
                }
            }
        };
    }


    public void setScrollInterceptor(ScrollInterceptor scrollInterceptor) {
        this.scrollInterceptor = scrollInterceptor;
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }


    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {

        debugLog( "onStartNestedScroll: Parent");
        // Accepts every nested scroll from any descendant, on any axis.
        return true;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        debugLog( "onNestedScrollAccepted: Parent");
        mParentHelper.onNestedScrollAccepted(child, target, axes);
    }

    @Override
    public void onStopNestedScroll(View target) {
        debugLog( "onStopNestedScroll: Parent");
        mParentHelper.onStopNestedScroll(target);
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        // Distance the inner list left unconsumed is not scrolled here.
        debugLog( "onNestedScroll: Parent");
        //do nothing
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {

        debugLog( "onNestedPreScroll: Parent");
        if (null != scrollInterceptor && scrollInterceptor.onIntercepteScroll(target, dx, dy, consumed)) {
            return;
        }
        // While the inner list is dragged, this list takes the whole move when scrolling down and
        // not yet at its bottom, or when scrolling up and the inner list is already at its top.
        // Example: with dy = 30 and this list above its bottom, this list scrolls 30 px and the
        // inner list stays still.
        if (isScrollableViewShown() && mScrollableView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING) {
            if (dy > 0 && !isReachBottom()) {
                consumed[1] = dy;
                scrollBy(0, dy);
            } else if (dy < 0 && isScrollableChildReachTop()) {
                consumed[1] = dy;
                scrollBy(0, dy);
            }
        }
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        debugLog( "onNestedFling: Parent " + velocityY);
        // Records the inner list as fling source, so this list continues when the inner list goes
        // idle; false leaves the fling with the inner list.
        startFling(target, velocityY);

        return false;
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {

        debugLog( "onNestedPreFling: Parent " + velocityY);
        if (null != scrollInterceptor && scrollInterceptor.onIntercepteFling(target, velocityX, velocityY)) {

            return true;
        }
        // A downward fling from the inner list while this list is not at its bottom is taken over:
        // this list flings and becomes the source, and true stops the inner list from flinging.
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

        if (null != scrollInterceptor && scrollInterceptor.onIntercepteScroll(this, dx, dy, consumed)) {

            debugLog( "dispatchNestedPreScroll: Child-1 " + dy);
            return true;
        }


        if (isScrollableViewShown()) {
            // When this list is dragged, the inner list takes the whole dy in two cases: moving
            // down while this list is at its bottom, or moving up while the inner list is not at
            // its top. Example: dy = -40 with the inner list 100 px down moves it to 60 px and
            // leaves this list still.
            if (dy > 0 && isReachBottom() && !isScrollableViewReachBottom()) {
                debugLog( "dispatchNestedPreScroll: Child-2 " + dy);
                consumed[1] = dy;
                mScrollableView.scrollBy(0, dy);
                return true;
            } else if (dy < 0 && !isScrollableChildReachTop()) {
                debugLog( "dispatchNestedPreScroll: Child-2 " + dy);
                consumed[1] = dy;
                mScrollableView.scrollBy(0, dy);
                return true;
            }

        }
        debugLog("dispatchNestedPreScroll: Child-3 " + dy);
        // Otherwise the move is offered to this list's own nested-scrolling parents as usual.
        return super.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
    }


    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        debugLog( "dispatchNestedFling: Child " + velocityY);
        // This list flings itself; as source, it hands leftover speed to the inner list once it
        // goes idle.
        startFling(this, velocityY);


        return super.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {

        debugLog( "dispatchNestedPreFling: Child" + velocityY);
        if (null != scrollInterceptor && scrollInterceptor.onIntercepteFling(this, velocityX, velocityY)) {

            return true;
        }
        // An upward fling while the inner list is not at its top goes to the inner list instead.
        // True stops this list from flinging.
        if (velocityY < 0 && isScrollableViewShown() && !isScrollableChildReachTop()) {
            startFling(mScrollableView, velocityY);
            mScrollableView.fling(0, (int) velocityY);
            return true;
        }
        return super.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public void onChildAttachedToWindow(View child) {
        super.onChildAttachedToWindow(child);
        resetViewPager(child);
    }

    /**
     * Clears the private mFirstLayout flag on each ViewPager in the attached child's tree, testing
     * LoopCenterViewPager first because getDeclaredField sees only that exact class's fields. Here
     * ViewPager is the support-library type. Reflection errors are printed and ignored.
     */
    private void resetViewPager(View view) {
        if (view instanceof LoopCenterViewPager) {
            try {
                Field field = LoopCenterViewPager.class.getDeclaredField("mFirstLayout");
                field.setAccessible(true);
                field.set(view, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (view instanceof ViewPager) {
            try {
                Field field = ViewPager.class.getDeclaredField("mFirstLayout");
                field.setAccessible(true);
                field.set(view, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                resetViewPager(viewGroup.getChildAt(i));
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any tracked fling, so a later idle event no longer hands speed
                // on.
                mScroller.abortAnimation();
                mLastMotionX = ev.getX();
                mLastMotionY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (null != scrollInterceptor) {
                    scrollInterceptor.onTouchUp();
                }
                break;
        }

        // Exceptions thrown while dispatching are logged, and the event is reported as unhandled.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            Logger.logError("home recycler dispatchTouchEvent error", e);
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // This list does not intercept a move when the move is mostly horizontal over a
        // horizontally scrollable child, or when the interceptor claims it.
        if (e.getAction() == MotionEvent.ACTION_MOVE
                && (shouldScrollHorizontal(e)
                || (null != scrollInterceptor && scrollInterceptor.onInterceptTouchEvent(e)))) {
            return false;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Advances the tracking scroller so its velocity decays; postInvalidate keeps
        // computeScroll being called until the scroller finishes.
        if (mScroller.computeScrollOffset()) {
            postInvalidate();
        }
    }

    private void startFling(View target, float velocityY) {
        mCurrentFlingView = target;
        mScrollDirection = velocityY >= 0 ? 1 : -1;//fling 的方向

        // Bounds are effectively unlimited because only the scroller's speed is read, never its
        // position.
        int minY = -Integer.MAX_VALUE;
        int maxY = Integer.MAX_VALUE;
        try {
            debugLog( "Scroller.fling velocityY " + velocityY + " minY: " + minY + " maxY： " + maxY);
            mScroller.fling(
                    0, 0,
                    0,
                    (int) Math.abs(velocityY),
                    minY, maxY, minY, maxY);

            // Takes the first step at once so the decay starts without waiting for a frame.
            computeScroll();

        } catch (Throwable e) {

            Logger.logError("home recycler view fling error", e);
        }
    }

    private boolean shouldScrollHorizontal(MotionEvent ev) {
        final int scrollState = getScrollState();
        // During a vertical drag of this list, the gesture stays vertical.
        if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
            return false;
        }

        final float dx = Math.abs(ev.getX() - mLastMotionX);
        final float dy = Math.abs(ev.getY() - mLastMotionY);

        // Horizontal travel must exceed both the touch slop and the vertical travel. Moving right
        // tests children with direction -1. Example: down at (100, 200) and now at (150, 210)
        // gives dx 50 and dy 10, so children are tested if the slop is below 50.
        if (dx > mTouchSlop && dx > dy) {
            final int childCount = getChildCount();
            final int direction = ev.getX() - mLastMotionX > 0 ? -1 : 1;
            for (int i = 0; i < childCount; ++i) {
                View child = getChildAt(i);
                if (ViewTouchUtils.canScrollHorizontally(child, direction, mLastMotionX, mLastMotionY)) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 子recycler 已经滑动到顶部
     * @return
     */
    public boolean isScrollableChildReachTop() {
        return ViewScrollUtils.isReachTop(mScrollableView);
    }
    /**
     * 本身已经滑动到底
     * @return
     */
    public boolean isReachBottom() {
        // Example: extent 1000, offset 2000 and range 3000 give 3000 >= 3000, so this list counts
        // as at its bottom.
        int scrollExtent = computeVerticalScrollExtent();
        int scrollOffset = computeVerticalScrollOffset();
        int scrollRange = computeVerticalScrollRange();
        return (scrollOffset + scrollExtent) >= scrollRange;
    }

    /**
     * 子recycler 是否滑动到底部
     * @return
     */
    public boolean isScrollableViewReachBottom() {
        // A missing inner list counts as already at its bottom.
        return mScrollableView == null || (mScrollableView.computeVerticalScrollExtent()
                +mScrollableView.computeVerticalScrollOffset()
                >= mScrollableView.computeVerticalScrollRange());
    }

    /**
     * Needs a ScrollableChild, and fetches its list here if that has not happened yet. Shown means
     * View.isShown: this view and every ancestor are visible.
     */
    public boolean isScrollableViewShown() {
        if (null != scrollableChild) {
            if (mScrollableView == null) {
                mScrollableView = scrollableChild.getScrollableView();
                return mScrollableView != null && mScrollableView.isShown();
            }
            return mScrollableView.isShown();
        }
        return false;
    }

    private void debugLog(String log){
        if(DEBUG){
            Log.e(TAG,log);
        }
    }
}
