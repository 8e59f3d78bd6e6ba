/*
 * Runs the pull-to-refresh touch handling on top of PullToRefreshBase, sorting each gesture by a
 * ScrollMode that is recomputed from whether a refresh is running, whether the content is at its
 * start, and how far the header is scrolled in. The intercept handler records the gesture origin
 * on ACTION_DOWN, then decides on each move whether this view or the child list gets the events.
 * The touch handler then scrolls the header through pullEvent, settles the position on release, or
 * restarts the gesture by reposting a copy of the event as ACTION_DOWN. Touch state (initial and
 * last motion, initial scroll, start time, mode) is shared across these methods and is only valid
 * after a DOWN.
 */
package com.dortefen.ralsavex.components.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;

/**
 * Pull-to-refresh base that tracks whether the refreshing header is hidden, partly shown or fully shown
 * and routes touch events accordingly.
 *
 * @param <T> the refreshable view type
 */
public abstract class PullToRefreshBaseFix<T extends View> extends PullToRefreshBase<T> {
    /**
     * Taken from the runtime class, so each subclass logs under its own simple name.
     */
    private final String TAG = getClass().getSimpleName();
    /**
     * Scroll offset captured on ACTION_DOWN; pullEvent adds finger travel to it while the header
     * is partly or fully shown, so the header moves from where it was when the touch began.
     */
    protected int mInitialScrollY = 0;
    /**
     * Optional; every call site checks it for null before use.
     */
    protected IOnPullListener mOnPullListener;
    /**
     * Wall-clock time of the last intercepted ACTION_DOWN, used to tell a short tap from a drag on
     * release.
     */
    private long mInitialTime = 0;
    /**
     * While true, onTouchEvent consumes every event without acting; it is cleared by
     * cancelBlockTouchEvent once both bits are collected, and when a drag starts in
     * onInterceptTouchEvent.
     */
    private boolean mIgnoreWhenRefreshComplete = false;

    // 描述列表滚动状态的变量
    private ScrollMode mScrollMode;
    // cancelBlockTouchEvent 收集的标志位，1 和 16 都置位后重置
    int mFlag = 0;

    public PullToRefreshBaseFix(Context context) {
        super(context);
    }

    public PullToRefreshBaseFix(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshBaseFix(Context context, Mode mode) {
        super(context, mode);
    }

    public PullToRefreshBaseFix(Context context, Mode mode, AnimationStyle style) {
        super(context, mode, style);
    }

    /**
     * 收集标志位，1 和 16 都置位后清除 mIgnoreWhenRefreshComplete
     */
    private void cancelBlockTouchEvent(int position) {
        if (Wormhole.check(136846876)) {
            Wormhole.hook("1ee1e5c1ae251eb24bb6b2476cb03ff6");
        }
        // Bits accumulate by OR, so the order does not matter: 1 then 16 gives 17 and triggers the
        // reset, as does 16 then 1. If any other bit has been ORed in, for example 2 giving 19,
        // the equality test never matches until mFlag is cleared elsewhere.
        mFlag = mFlag | position;
        Logger.d(TAG, "--------------- cancelBlockTouchEvent " + position + " " + mFlag + " ---------------");
        if (17 == mFlag) {
            Logger.d(TAG, "--------------- cancelBlockTouchEvent now cancel ---------------");
            mIgnoreWhenRefreshComplete = false;
            mFlag = 0;
        }
    }

    /**
     * Used only to build log text; any action outside the four named ones, including pointer
     * actions that carry an index in their upper bits, is logged as its raw integer.
     */
    private String getAction(MotionEvent ev) {
        if (Wormhole.check(-818351144)) {
            Wormhole.hook("cc2d60b382916b317eb930fac4b46654");
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                return "ACTION_DOWN";
            case MotionEvent.ACTION_MOVE:
                return "ACTION_MOVE";
            case MotionEvent.ACTION_UP:
                return "ACTION_UP";
            case MotionEvent.ACTION_CANCEL:
                return "ACTION_CANCEL";
        }
        return String.valueOf(ev.getAction());
    }

    /**
     * 判断刷新头部是否完全展示
     */
    private boolean isHeaderFullyShown() {
        if (Wormhole.check(880432737)) {
            Wormhole.hook("0222dd2888106271b8946d747d611c5c");
        }
        // Uses the absolute value, so a positive scroll of at least the header size also counts;
        // with a 120 px header, scrollY of -130 or 130 both give true.
        return Math.abs(getScrollY()) >= getHeaderSize();
    }

    /**
     * 判断刷新头部是否显示
     */
    private boolean isHeaderLayoutVisible() {
        if (Wormhole.check(-668160945)) {
            Wormhole.hook("fd97b625909f0e945f5a5fe9adf9bf5a");
        }
        // A negative scrollY is the header pulled into view; isShown also requires the header and
        // all its ancestors to be visible.
        return mHeaderLayout.isShown() && getScrollY() < 0;
    }

    /**
     * 更新列表的滚动模式
     */
    private void updateScrollMode() {
        // Decision table: content at its start and refreshing gives HEADER_FULLY_HIDE; not
        // refreshing always gives HEADER_NOT_REFRESHING; refreshing and not at the start picks
        // FULLY_SHOW, then SHOW, then HIDE, by how much header is on screen. Every branch assigns,
        // so mScrollMode is never null after this call.
        if (Wormhole.check(-277381997)) {
            Wormhole.hook("55e5a3b3e89667d902d0b20ca16c478a");
        }
        ScrollMode lastMode = mScrollMode;
        if (isReadyForPullStart()) {
            if (isRefreshing()) {
                mScrollMode = ScrollMode.HEADER_FULLY_HIDE;
            } else {
                mScrollMode = ScrollMode.HEADER_NOT_REFRESHING;
            }
        } else {
            if (isRefreshing()) {
                // 如果刷新头部局部可见/完全可见
                if (isHeaderFullyShown()) {
                    mScrollMode = ScrollMode.HEADER_FULLY_SHOW;
                } else if (isHeaderLayoutVisible()) {
                    mScrollMode = ScrollMode.HEADER_SHOW;
                } else {
                    mScrollMode = ScrollMode.HEADER_HIDE;
                }
            } else {
                mScrollMode = ScrollMode.HEADER_NOT_REFRESHING;
            }
        }
        Logger.d(TAG, "updateScrollMode lastMode:" + lastMode + " newMode:" + mScrollMode);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (Wormhole.check(425089344)) {
            Wormhole.hook("a3f1842b9c95699f85a98f6e01bf92a2");
        }
        // Measured against the last recorded motion, not the gesture origin, and on the X axis
        // when the scroll direction is horizontal.
        float diffY;
        float y = ev.getY();
        float x = ev.getX();
        switch (getPullToRefreshScrollDirection()) {
            case HORIZONTAL:
                diffY = x - mLastMotionX;
                break;
            default:
                diffY = y - mLastMotionY;
                break;
        }
        // When the finger moves toward the start while the content is already at its start, this
        // clears any earlier disallow request from a child, so onInterceptTouchEvent gets a chance
        // to take the pull.
        if (MotionEvent.ACTION_MOVE == ev.getAction() && diffY > 0 && isReadyForPullStart()) {
            requestDisallowInterceptTouchEvent(false);
        }
        return super.dispatchTouchEvent(ev);
    }

    public boolean isLastStateRefreshing() {
        if (Wormhole.check(-1087428207)) {
            Wormhole.hook("0b072ff7bf5ee26f46bad0f7e12b5508");
        }
        // Treats FINISH_REFRESH like the two refreshing states, so onReset still runs the
        // refreshing branch right after a refresh ends.
        return mLastState == PullToRefreshBase.State.REFRESHING
                || mLastState == PullToRefreshBase.State.MANUAL_REFRESHING
                || mLastState == PullToRefreshBase.State.FINISH_REFRESH;
    }

    @Override
    public void onFinishRefresh() {
        if (Wormhole.check(-314100849)) {
            Wormhole.hook("06394e96b375e1b04367807c70c6a2e0");
        }
        super.onFinishRefresh();
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (Wormhole.check(1482751985)) {
            Wormhole.hook("c88a228474c7a5078d19f9969ed49d77");
        }
        Logger.d(TAG, "------------------------------ onInterceptTouchEvent: "
                + getAction(event) + " " + mIsBeingDragged + " " + mScrollMode + " " + isRefreshing() + " " + getScrollY());
        if (!isPullToRefreshEnabled()) {
            if (DEBUG) {
                Logger.d(TAG, "onInterceptTouchEvent: !isPullToRefreshEnabled()");
            }
            return false;
        }
        final int action = event.getAction();

        // Release handling: drag state is dropped first, and the return value decides whether the
        // child sees the UP/CANCEL or this view takes it.
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            if (DEBUG) {
                Logger.d(TAG, "onInterceptTouchEvent:  ACTION_CANCEL_UP " + mScrollMode);
            }
            mIsBeingDragged = false;
            // 快速且几乎没有位移的点击不拦截
            if (mScrollMode == null) {
                if (Math.abs(mInitialMotionX - event.getX()) < 10 &&
                        Math.abs(mInitialMotionY - event.getY() ) < 10 && System.currentTimeMillis() - mInitialTime < 100) {
                    return false;
                }
                return true;
            }
            switch (mScrollMode) {
                // Not refreshing: any release within 200 ms goes to the child, regardless of
                // distance; a longer press is intercepted.
                case HEADER_NOT_REFRESHING:
                    // 短按不拦截
                    if (System.currentTimeMillis() - mInitialTime <= 200) {
                        return false;
                    }
                    return true;
                // Breaks out to return false, so the child list gets the release while the header
                // is scrolled out of view.
                case HEADER_HIDE:
                    break;
                // For HEADER_FULLY_HIDE, HEADER_SHOW and HEADER_FULLY_SHOW, only a short, still
                // tap (under 10 px and 100 ms) reaches the child; every other release is
                // intercepted.
                default:
                    if (Math.abs(mInitialMotionX - event.getX()) < 10 &&
                            Math.abs(mInitialMotionY - event.getY()) < 10 && System.currentTimeMillis() - mInitialTime < 100) {
                        break;
                    }
                    return true;
            }

            return false;
        }

        // Once a drag has started, every following non-DOWN event is intercepted without being
        // re-evaluated.
        if (action != MotionEvent.ACTION_DOWN && mIsBeingDragged) {
            if (DEBUG) {
                Logger.d(TAG, "onInterceptTouchEvent:  action != MotionEvent.ACTION_DOWN && mIsBeingDragged");
            }
            return true;
        }

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Both initial and last positions start at the touch point; onTouchEvent later
                // measures total travel from the initial values.
                mLastMotionY = mInitialMotionY = event.getY();
                mLastMotionX = mInitialMotionX = event.getX();
                mInitialScrollY = getScrollY();
                mIsBeingDragged = false;
                // Computed before the start time is stored; DOWN itself is never intercepted here
                // because mIsBeingDragged was just cleared.
                updateScrollMode();
                mInitialTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_MOVE:
                updateScrollMode();
                // If we're refreshing, and the flag is set. Eat the
                // event
                if (!mScrollingWhileRefreshingEnabled && isRefreshing()) {
                    if (DEBUG) {
                        Logger.d(TAG, "onInterceptTouchEvent: mScrollingWhileRefreshingEnabled:true");
                    }
                    return true;
                }
                // mLastMotion is not updated in the not-refreshing branch until a drag starts, so
                // before that the diff is the total travel since ACTION_DOWN.
                final float y = event.getY();
                final float x = event.getX();
                float diff, oppositeDiff, absDiff;
                switch (getPullToRefreshScrollDirection()) {
                    case HORIZONTAL:
                        diff = x - mLastMotionX;
                        oppositeDiff = y - mLastMotionY;
                        absDiff = Math.abs(diff);
                        break;
                    case VERTICAL:
                    default:
                        diff = y - mLastMotionY;
                        oppositeDiff = x - mLastMotionX;
                        absDiff = Math.abs(diff);
                        break;
                }
                // True when movement along the scroll axis exceeds the cross-axis movement; for a
                // horizontal scroller that means the X axis, despite the name.
                boolean isVerticalSliding = absDiff > Math.abs(oppositeDiff);
                switch (mScrollMode) {
                    case HEADER_NOT_REFRESHING:
                        if (isReadyForPull()) {
                            // The drag must pass the system touch slop and, when filtering is on,
                            // be mostly along the scroll axis.
                            if (absDiff > mTouchSlop && (!mFilterTouchEvents || isVerticalSliding)) {
                                if (DEBUG) {
                                    Logger.d(TAG, "onInterceptTouchEvent: C " + mFilterTouchEvents);
                                }
                                // A pull toward the start of at least 1 px with the content at its
                                // start begins a header drag; resetting the initial position here
                                // makes pullEvent count distance from this point, not from
                                // ACTION_DOWN.
                                if (mMode.showHeaderLoadingLayout() && diff >= 1f
                                        && isReadyForPullStart()) {
                                    if (DEBUG) {
                                        Logger.d(TAG, "onInterceptTouchEvent: mMode.showHeaderLoadingLayout():" + mMode.showHeaderLoadingLayout());
                                        Logger.d(TAG, "onInterceptTouchEvent: isReadyForPullStart():" + isReadyForPullStart());
                                    }
                                    mLastMotionY = mInitialMotionY = event.getY();
                                    mLastMotionX = mInitialMotionX = event.getX();
                                    mIsBeingDragged = true;
                                    // In BOTH mode the direction of this first qualifying move
                                    // fixes which layout pullEvent drives for the rest of the
                                    // gesture.
                                    if (mMode == Mode.BOTH) {
                                        mCurrentMode = Mode.PULL_FROM_START;
                                        Logger.d(TAG, "onInterceptTouchEvent: mCurrentMode = Mode.PULL_FROM_START");
                                    }
                                    mIgnoreWhenRefreshComplete = false;
                                    Logger.d(TAG, "onInterceptTouchEvent: C1");
                                } else if (mMode.showFooterLoadingLayout()
                                        && diff <= -1f
                                        && isReadyForPullEnd()) {
                                    mLastMotionY = mInitialMotionY = event.getY();
                                    mLastMotionX = mInitialMotionX = event.getX();
                                    mIsBeingDragged = true;
                                    if (mMode == Mode.BOTH) {
                                        mCurrentMode = Mode.PULL_FROM_END;
                                        Logger.d(TAG, "onInterceptTouchEvent: mCurrentMode = Mode.PULL_FROM_END");
                                    }
                                    mIgnoreWhenRefreshComplete = false;
                                    Logger.d(TAG, "onInterceptTouchEvent: C2");
                                }
                            }
                        } else {
                            Logger.d(TAG, "onInterceptTouchEvent: D1");
                        }
                        break;
                    // Refreshing with the content at its start: moves toward the start (diff >= 0)
                    // are intercepted and moves toward the end go to the list; last motion is
                    // advanced so each diff is per event.
                    case HEADER_FULLY_HIDE:
                        // A cross-axis move under filtering keeps the current interception
                        // decision instead of changing it.
                        if (mFilterTouchEvents && !isVerticalSliding) {
                            return mIsBeingDragged;
                        }
                        Logger.d(TAG, "onInterceptTouchEvent ACTION_MOVE 刷新时手指上滑 " + diff);
                        mLastMotionY = y;
                        mLastMotionX = x;
                        mIsBeingDragged = false;
                        return diff >= 0;
                    // With the header partly or fully on screen, every move along the scroll axis
                    // is intercepted so the header can be dragged.
                    case HEADER_SHOW:
                        if (mFilterTouchEvents && !isVerticalSliding) {
                            return mIsBeingDragged;
                        }
                        return true;
                    case HEADER_FULLY_SHOW:
                        if (mFilterTouchEvents && !isVerticalSliding) {
                            return mIsBeingDragged;
                        }
                        return true;
                    default:
                        break;
                }
                break;
        }
        return mIsBeingDragged;
    }

    @Override
    public void onRefreshComplete(boolean hideKeyboard) {
        if (Wormhole.check(-1884071711)) {
            Wormhole.hook("c9170e27076a712d65cecdc503809722");
        }
        // Always passes true to the superclass, whatever value the caller gave.
        super.onRefreshComplete(true);
    }

    @Override
    public void onRefreshing(boolean strange) {
        if (Wormhole.check(-1337201995)) {
            Wormhole.hook("6def40f24da53b73fbc14408dd3f449c");
        }
        // Starting a refresh clears the flags collected by cancelBlockTouchEvent.
        mFlag = 0;
        if (mMode.showHeaderLoadingLayout()) {
            mHeaderLayout.refreshing();
        }
        if (mMode.showFooterLoadingLayout()) {
            mFooterLayout.refreshing();
        }

        // Only when the flag is true is the view scrolled; otherwise the refresh listener is
        // called and the scroll position is left as it is.
        if (strange) {
            // Scroll the header/footer views to the refreshing position
            if (mShowViewWhileRefreshing) {

                OnSmoothScrollFinishedListener listener = new OnSmoothScrollFinishedListener() {
                    @Override
                    public void onSmoothScrollFinished() {
                        if (Wormhole.check(355926796)) {
                            Wormhole.hook("2428847edfcf56f473c82be8bcdf4abd");
                        }
                    }

                    @Override
                    public void onSmoothScrollAborted() {
                        if (Wormhole.check(-651182604)) {
                            Wormhole.hook("b3201697bc20f591b4f482e460b0721a");
                        }

                    }
                };

                // Here the listener fires before the smooth scroll starts, while in the branch
                // below the scroll to 0 starts first.
                callRefreshListener();

                // MANUAL_REFRESH_ONLY and PULL_FROM_END scroll to the footer height (a positive
                // offset); every other mode scrolls to the negative header height, opening the
                // header.
                switch (mCurrentMode) {
                    case MANUAL_REFRESH_ONLY:
                    case PULL_FROM_END:
                        smoothScrollTo(getFooterSize(), listener);
                        break;
                    case BOTH:
                    case PULL_FROM_START:
                    default:
                        smoothScrollTo(-getHeaderSize(), listener);
                        break;
                }

            } else {
                smoothScrollTo(0);
                callRefreshListener();
            }

        } else {
            callRefreshListener();
        }
    }

    @Override
    public void onReset() {
        if (Wormhole.check(-265986412)) {
            Wormhole.hook("cfcee868828f822271cb33bf6f7bda58");
        }
        Logger.d(TAG, "--------------- onReset ---------------");
        // Also re-enables layout visibility changes that the base class may turn off while
        // refreshing.
        mIsBeingDragged = false;
        mLayoutVisibilityChangesEnabled = true;

        // Always reset both layouts, just in case...
        mHeaderLayout.reset();
        mFooterLayout.reset();
        // The pull listener hears about the reset before any scroll-back starts.
        if (null != mOnPullListener) {
            mOnPullListener.onReset();
        }
        // Both branches end with smoothScrollTo(0): updateScrollMode always sets a non-null mode
        // and each mode listed scrolls to 0, so the header or footer is always closed after a
        // reset.
        if(isLastStateRefreshing()) {
            Logger.d(TAG, "--------------- onReset isLastStateRefreshing ---------------");
            updateScrollMode();
            switch (mScrollMode) {
                case HEADER_NOT_REFRESHING:
                case HEADER_HIDE:
                case HEADER_FULLY_HIDE:
                    smoothScrollTo(0);
                    break;
                case HEADER_SHOW:
                case HEADER_FULLY_SHOW:
                    smoothScrollTo(0);
                    break;
                default:
                    break;
            }
        } else {
            smoothScrollTo(0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (Wormhole.check(524623137)) {
            Wormhole.hook("ae776b2a4ec8b7eb5aecb78e041b7f93");
        }
        Logger.d(TAG, "------------------------------ onTouchEvent: " + getAction(event) + " " + mIsBeingDragged + " " + mScrollMode + " " + isRefreshing() + " " + getScrollY());
        if (!isPullToRefreshEnabled()) {
            Logger.d(TAG, "onTouchEvent: !isPullToRefreshEnabled()");
            return false;
        }
        // A blocked view swallows the whole gesture without scrolling, so neither this view nor
        // the base handling reacts.
        if (mIgnoreWhenRefreshComplete) {
            return true;
        }
        // If we're refreshing, and the flag is set. Eat all MOVE events
        if (!mScrollingWhileRefreshingEnabled && isRefreshing()) {
            Logger.d(TAG, "onTouchEvent: !mScrollingWhileRefreshingEnabled && isRefreshing()");
            return true;
        }

        // A DOWN that touches a screen edge is refused, so this view gets no more of that gesture.
        if (event.getAction() == MotionEvent.ACTION_DOWN && event.getEdgeFlags() != 0) {
            Logger.d(TAG, "onTouchEvent: event.getAction() == MotionEvent.ACTION_DOWN && event.getEdgeFlags() != 0");
            return false;
        }

        // Unlike onInterceptTouchEvent, distances here are total travel from the initial point
        // recorded on DOWN or when the drag started.
        mLastMotionY = event.getY();
        mLastMotionX = event.getX();

        float diffY = 0;
        float oppositeDiffY = 0;
        switch (getPullToRefreshScrollDirection()) {
            case HORIZONTAL:
                diffY = mLastMotionX - mInitialMotionX;
                oppositeDiffY = mLastMotionY - mInitialMotionY;
                break;
            case VERTICAL:
            default:
                diffY = mLastMotionY - mInitialMotionY;
                oppositeDiffY = mLastMotionX - mInitialMotionX;
                break;
        }
        float absDiff = Math.abs(diffY);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Logger.d(TAG, "onTouchEvent: ACTION_DOWN " + isReadyForPull());
                switch (mScrollMode) {
                    case HEADER_NOT_REFRESHING:
                        // Returning true on DOWN makes this view the touch target, so it receives
                        // the MOVE and UP events that follow.
                        if (isReadyForPull()) {
                            Logger.d(TAG, "onTouchEvent: isReadyForPull()");
                            mLastMotionY = mInitialMotionY = event.getY();
                            mLastMotionX = mInitialMotionX = event.getX();
                            return true;
                        }
                        break;
                    default:
                        break;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                updateScrollMode();
                Logger.d(TAG, "onTouchEvent UP_CANCEL: " + mIsBeingDragged + " " + mScrollMode);
                switch (mScrollMode) {
                    // Not refreshing: release after a drag either starts a refresh (past the
                    // threshold and with a refresh listener set), snaps back to the open header if
                    // already refreshing, or resets; without a drag the view scrolls back to 0 and
                    // the release is not consumed.
                    case HEADER_NOT_REFRESHING:
                        if (mIsBeingDragged) {
                            Logger.d(TAG, "onTouchEvent UP_CANCEL B");
                            mIsBeingDragged = false;

                            if (mState == State.RELEASE_TO_REFRESH
                                    && (null != mOnRefreshListener
                                    || null != mOnRefreshListener2)) {
                                setState(State.REFRESHING, true);
                                Logger.d(TAG, "onTouchEvent UP_CANCEL C");
                                return true;
                            } else if (isRefreshing()) {
                                smoothScrollTo(-getHeaderSize());
                                Logger.d(TAG, "onTouchEvent UP_CANCEL D");
                                return true;
                            }
                            setState(State.RESET);
                            Logger.d(TAG, "onTouchEvent UP_CANCEL E");
                            return true;
                        }

                        smoothScrollTo(0);
                        break;
                    case HEADER_HIDE:
                        return false;
                    case HEADER_FULLY_HIDE:
                        // With a 100 px header, a release after dragging 150 px toward the start
                        // opens the header fully; a 90 px drag leaves it where it is.
                        if (absDiff > getHeaderSize() && diffY > 0) {
                            smoothScrollTo(-getHeaderSize());
                        }
                        return true;
                    case HEADER_SHOW:
                        if (absDiff > getHeaderSize() && diffY > 0) {
                            smoothScrollTo(-getHeaderSize());
                        }
                        return true;
                    case HEADER_FULLY_SHOW:
                        // Any net drag toward the start snaps the header back to fully open.
                        if (diffY > 0) {
                            smoothScrollTo(-getHeaderSize());
                        }
                        return true;
                    default:
                        break;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                updateScrollMode();
                Logger.d(TAG, "onTouchEvent ACTION_MOVE: " + mIsBeingDragged + " " + mScrollMode);
                switch (mScrollMode) {
                    case HEADER_NOT_REFRESHING:
                        if (mIsBeingDragged) {
                            // The drag keeps scrolling the header while any of it is visible or
                            // while the finger is net toward the start.
                            if (isHeaderLayoutVisible() || (diffY >= 0) ) {
                                pullEvent();
                                return true;
                            } else {
                                // 头部不可见且向上滑动时，以新的 ACTION_DOWN 重新分发
                                final MotionEvent passEvent = MotionEvent.obtain(event);
                                passEvent.setAction(MotionEvent.ACTION_DOWN);
                                post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (Wormhole.check(-1082342943)) {
                                            Wormhole.hook("ab1a0a4c7908e8a44e631a6ac8151494");
                                        }
                                        dispatchTouchEvent(passEvent);
                                        passEvent.recycle();
                                    }
                                });
                                return true;
                            }
                        }
                        break;
                    case HEADER_HIDE:
                        Logger.d(TAG, "onTouchEvent ACTION_MOVE HEADER_HIDE re-dispatch");
                        // Unlike the other cases, the original event is changed and re-dispatched
                        // at once, so the same gesture restarts as a fresh DOWN inside this call.
                        event.setAction(MotionEvent.ACTION_DOWN);
                        return dispatchTouchEvent(event);
                    case HEADER_FULLY_HIDE:
                        // The header is pulled only for net movement toward the start, but the
                        // gesture is restarted either way so intercept decisions are made again
                        // from the current position.
                        if (diffY > 0) {
                            pullEvent();
                        }
                        // 清除MotionEvent状态
                        Logger.d(TAG, "onTouchEvent ACTION_MOVE HEADER_FULLY_HIDE re-dispatch");
                        final MotionEvent passEvent = MotionEvent.obtain(event);
                        post(new Runnable() {
                            @Override
                            public void run() {
                                if (Wormhole.check(1101837518)) {
                                    Wormhole.hook("6c8eea8049916be9874172794a1cf133");
                                }
                                passEvent.setAction(MotionEvent.ACTION_DOWN);
                                dispatchTouchEvent(passEvent);
                                passEvent.recycle();
                            }
                        });
                        return true;
                    case HEADER_SHOW:
                        // While part of the header is visible the drag moves it; once it has
                        // scrolled off, the view jumps to 0 and the gesture is restarted as a
                        // fresh DOWN.
                        if (isHeaderLayoutVisible()) {
                            pullEvent();
                            return true;
                        } else {
                            Logger.d(TAG, "onTouchEvent ACTION_MOVE HEADER_FULLY_SHOW-INVISIBLE");
                            scrollTo(0, 0);
                            final MotionEvent cloneEvent = MotionEvent.obtain(event);
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    if (Wormhole.check(1054030605)) {
                                        Wormhole.hook("29fedf452f509d6216795e611fcfc3a5");
                                    }
                                    cloneEvent.setAction(MotionEvent.ACTION_DOWN);
                                    dispatchTouchEvent(cloneEvent);
                                    cloneEvent.recycle();
                                }
                            });
                            return true;
                        }
                    case HEADER_FULLY_SHOW:
                        // Only movement back toward the end (pushing the header closed) scrolls
                        // it; the reposted DOWN then re-evaluates the mode.
                        if (diffY <= 0) {
                            pullEvent();
                        }
                        Logger.d(TAG, "onTouchEvent ACTION_MOVE HEADER_FULLY_SHOW re-dispatch");
                        final MotionEvent newEvent = MotionEvent.obtain(event);
                        post(new Runnable() {
                            @Override
                            public void run() {
                                if (Wormhole.check(-140729310)) {
                                    Wormhole.hook("8d8884a84128361f8144bb76d7a9c64f");
                                }
                                newEvent.setAction(MotionEvent.ACTION_DOWN);
                                dispatchTouchEvent(newEvent);
                                newEvent.recycle();
                            }
                        });
                        return true;
                    default:
                        break;
                }
                break;
        }
        return false;
    }

    @Override
    public void pullEvent() {
        if (Wormhole.check(-185122961)) {
            Wormhole.hook("df60439172e3875811901bd70f7b0eee");
        }
        final int newScrollValue;
        final int itemDimension;
        final float initialMotionValue, lastMotionValue;

        switch (getPullToRefreshScrollDirection()) {
            case HORIZONTAL:
                initialMotionValue = mInitialMotionX;
                lastMotionValue = mLastMotionX;
                break;
            case VERTICAL:
            default:
                initialMotionValue = mInitialMotionY;
                lastMotionValue = mLastMotionY;
                break;
        }

        switch (mCurrentMode) {
            case PULL_FROM_END:
                // Finger travel is halved for resistance; in PULL_FROM_END it is clamped at 0 so
                // the footer cannot be pulled the wrong way. Example: initial 100, last 300 in the
                // default case gives round(-200 / 2) = -100, a 100 px header pull.
                newScrollValue = Math.round(Math.max(initialMotionValue - lastMotionValue, 0f) / 2.0f);
                itemDimension = getFooterSize();
                break;
            case PULL_FROM_START:
            // MANUAL_REFRESH_ONLY and BOTH also land here and are treated as header pulls.
            default:
                newScrollValue = Math.round((initialMotionValue - lastMotionValue) / 2.0f);
                itemDimension = getHeaderSize();
                break;
        }

        // The scroll actually applied; it can differ from newScrollValue, which still drives the
        // progress and state below.
        int concern = -1;
        if (mScrollMode == null) {
            concern = newScrollValue;
        } else {
            switch (mScrollMode) {
                case HEADER_NOT_REFRESHING:
                    // Not refreshing: positive values are clamped to 0, so the header can be
                    // opened but the view cannot scroll past its start.
                    if (newScrollValue > 0) {
                        concern = 0;
                    } else {
                        concern = newScrollValue;
                    }
                    break;
                case HEADER_HIDE:
                    concern = newScrollValue;
                    break;
                case HEADER_FULLY_HIDE:
                    concern = -1;
                    break;
                case HEADER_SHOW:
                // Offset from the scroll at ACTION_DOWN and clamped at 0: with mInitialScrollY
                // -120 and newScrollValue 30 (finger moved 60 px toward the end) the header sits
                // at -90; any sum above 0 stays at 0.
                case HEADER_FULLY_SHOW:
                    Logger.d(TAG, "pullEvent HEADER_FULLY_SHOW or HEADER_SHOW " + mInitialScrollY);
                    concern = mInitialScrollY + newScrollValue;
                    if (concern > 0) {
                        concern = 0;
                    }
                    break;
                default:
                    concern = newScrollValue;
                    break;
            }
        }

        setHeaderScroll(concern);

        Logger.d(TAG, "pullEvent newScrollValue:" + newScrollValue + " itemDimension:" + itemDimension + " concern:" + concern);
        // No travel or a running refresh skips progress callbacks and state changes; the scroll
        // above has already been applied.
        if (newScrollValue == 0 || isRefreshing()) {
            return;
        }

        // Fraction of the layout size pulled, which can exceed 1; float division means a
        // zero-sized layout gives Infinity here rather than an exception.
        float scale = Math.abs(newScrollValue) / (float) itemDimension;
        switch (mCurrentMode) {
            case PULL_FROM_END:
                mFooterLayout.onPull(scale);
                if (null != mOnPullListener) {
                    mOnPullListener.onPullFooter(scale);
                }
                break;
            case PULL_FROM_START:
            default:
                mHeaderLayout.onPull(scale);
                if (null != mOnPullListener) {
                    mOnPullListener.onPullHeader(scale);
                }
                break;
        }

        // Within the layout size the state becomes PULL_TO_REFRESH; past it, and only from
        // PULL_TO_REFRESH, it becomes RELEASE_TO_REFRESH. With a 100 px header, -80 gives
        // PULL_TO_REFRESH and -150 then gives RELEASE_TO_REFRESH.
        if (mState != State.PULL_TO_REFRESH && itemDimension >= Math.abs(newScrollValue)) {
            setState(State.PULL_TO_REFRESH);
        } else if (mState == State.PULL_TO_REFRESH && itemDimension < Math.abs(newScrollValue)) {
            setState(State.RELEASE_TO_REFRESH);
        }
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        if (Wormhole.check(1574499387)) {
            Wormhole.hook("f8d0ea030ba171b4e6b5670c8d751e71");
        }
        // Passes straight to the superclass; the call from dispatchTouchEvent with false lands
        // here too and is logged.
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
        Logger.d(TAG, "requestDisallowInterceptTouchEvent " + disallowIntercept);
    }

    public void setOnPullListener(IOnPullListener listener) {
        if (Wormhole.check(-1156521687)) {
            Wormhole.hook("985e8924fa02d52746fde9e7613ab9ec");
        }
        // Replaces any earlier listener; passing null turns the callbacks off.
        mOnPullListener = listener;
    }

    @Override
    public void setState(State state, boolean... params) {
        if (Wormhole.check(-546106619)) {
            Wormhole.hook("c96f975b1eb534f4ab59bf82b0ff8c35");
        }
        // Forwards the state and the optional flags unchanged to the superclass.
        super.setState(state, params);
    }

    /**
     * callbacks for pull progress and reset
     */
    public interface IOnPullListener {
        /**
         * Called from onReset before the view scrolls back to 0.
         */
        void onReset();

        /**
         * Receives the same pull fraction given to the header layout, which can go above 1 when
         * pulled past the header size.
         */
        void onPullHeader(float percent);

        void onPullFooter(float percent);
    }

    /**
     * refreshing status description by simplify
     */
    private enum ScrollMode {
        HEADER_HIDE,            // refreshing, header scrolled out of view
        /**
         * Refreshing while the content is at its start, as computed by updateScrollMode.
         */
        HEADER_FULLY_HIDE,
        HEADER_SHOW,            // refreshing, header partly visible
        /**
         * Refreshing with the scroll distance at least the header size.
         */
        HEADER_FULLY_SHOW,
        /**
         * Used whenever no refresh is running, whatever the scroll position.
         */
        HEADER_NOT_REFRESHING;
    }
}
