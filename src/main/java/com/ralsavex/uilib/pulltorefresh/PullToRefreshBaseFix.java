/*
 * Pull-to-refresh touch handling on top of PullToRefreshBase. onInterceptTouchEvent decides
 * whether to take a gesture away from the child content, onTouchEvent turns a taken gesture into
 * header or footer scrolling, and pullEvent converts finger travel into a scroll offset and a pull
 * state. Touch paths call updateScrollMode, which sorts the view into a ScrollMode from whether
 * the content sits at its start, whether a refresh runs and how far the header is scrolled in;
 * that mode then picks the branch in each handler and in onReset. Gesture fields (initial and last
 * motion, initial scroll, start time, drag flag) are written on ACTION_DOWN and read by later MOVE
 * and UP events, and several MOVE branches restart that bookkeeping by posting a copy of the event
 * relabelled ACTION_DOWN. Most methods first make a PatchProxy.proxy call that can answer in their
 * place.
 */
package com.ralsavex.uilib.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import app.log.ZLog;
import app.util.text.StringUtils2;

public abstract class PullToRefreshBaseFix<T extends View> extends PullToRefreshBase<T> {
    /**
     * Passed to every PatchProxy.proxy call in this class; when the returned result reports
     * isSupported, the calling method returns at once (handing back result.result where it has a
     * return value) and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Taken from the runtime class, so subclasses log under their own name.
     */
    private final String TAG = this.getClass().getSimpleName();
    /**
     * Scroll offset captured on ACTION_DOWN; in HEADER_SHOW and HEADER_FULLY_SHOW pullEvent adds
     * the new pull distance to it, so a drag continues from where the header already sat.
     */
    public int mInitialScrollY = 0;
    /**
     * Time of the last ACTION_DOWN in milliseconds; on UP/CANCEL onInterceptTouchEvent compares
     * against it to treat short gestures (under 100 ms) as taps and, in HEADER_NOT_REFRESHING, to
     * intercept only gestures held over 200 ms.
     */
    private long mInitialTime = 0;
    /**
     * While true, onTouchEvent consumes every event without acting on it; a new pull starting in
     * onInterceptTouchEvent sets it back to false.
     */
    private boolean mIgnoreWhenRefreshComplete = false;
    /**
     * Null until the first updateScrollMode call; on UP/CANCEL onInterceptTouchEvent handles null
     * with the tap test.
     */
    private ScrollMode mScrollMode;
    /**
     * Bit flags gathered with |=; onRefreshing sets them back to 0 at the start of each refresh.
     */
    public int mFlag = 0;

    /**
     * Header position as computed by updateScrollMode: at the content start a running refresh
     * gives HEADER_FULLY_HIDE and no refresh gives HEADER_NOT_REFRESHING; away from the start a
     * refresh gives HEADER_FULLY_SHOW, HEADER_SHOW or HEADER_HIDE by how much of the header is
     * scrolled in, and no refresh again gives HEADER_NOT_REFRESHING.
     */
    public enum ScrollMode {
        HEADER_HIDE,
        HEADER_FULLY_HIDE,
        HEADER_SHOW,
        HEADER_FULLY_SHOW,
        HEADER_NOT_REFRESHING;

        public static ChangeQuickRedirect changeQuickRedirect;
    }

    /**
     * Constructor
     * @param context
     */
    public PullToRefreshBaseFix(Context context) {
        super(context);
    }

    /**
     * @param context
     * @param mode
     */
    public PullToRefreshBaseFix(Context context, Mode mode) {
        super(context, mode);
    }

    /**
     * Constructor
     * @param context
     * @param attrs
     */
    public PullToRefreshBaseFix(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Constructor
     * @param context
     * @param mode
     * @param style
     */
    public PullToRefreshBaseFix(Context context, Mode mode, AnimationStyle style) {
        super(context, mode, style);
    }

    private void cancelBlockTouchEvent(int flag) {
        if (PatchProxy.proxy(new Object[]{new Integer(flag)}, this, changeQuickRedirect, false, 92415, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mFlag |= flag;
        ZLog.traceMessage(TAG + " -> --------------- cancelBlockTouchEvent " + flag + " " + mFlag + " ---------------");
        // 标记位凑齐 (17) 后取消屏蔽并清空标记
        if (17 == mFlag) {
            StringUtils2.appendAndLog(new StringBuilder(), TAG, " -> --------------- cancelBlockTouchEvent now cancel ---------------");
            mIgnoreWhenRefreshComplete = false;
            mFlag = 0;
        }
    }

    /**
     * Readable action name for the trace logs; actions other than the four listed, such as pointer
     * down or up events, come back as their integer value.
     */
    private String getAction(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 92401, new Class[]{MotionEvent.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                return "ACTION_DOWN";
            case MotionEvent.ACTION_CANCEL:
                return "ACTION_CANCEL";
            case MotionEvent.ACTION_UP:
                return "ACTION_UP";
            case MotionEvent.ACTION_MOVE:
                return "ACTION_MOVE";
        }
        return String.valueOf(ev.getAction());
    }

    /**
     * 判断 header 是否可见并已被拉出
     */
    private boolean isHeaderLayoutVisible() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92402, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Negative scrollY means the view is scrolled toward the header, so both a shown header
        // view and a negative offset are required; at scrollY 0 this is false even when the header
        // view itself is shown.
        return mHeaderLayout.isShown() && getScrollY()<0;
    }

    /**
     * True once the scroll distance reaches the header size; e.g. with a 150 px header, scrollY
     * -150 or -200 gives true and -100 gives false.
     */
    private boolean isHeaderFullyShown() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92403, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return Math.abs(getScrollY()) >= getHeaderSize();
    }

    /**
     * Re-derives mScrollMode from the content position, the refresh state and the scroll offset;
     * the fully-shown test runs before the visible test, so a fully revealed header is never
     * reported as HEADER_SHOW.
     */
    private void updateScrollMode() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92409, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ScrollMode lastMode = mScrollMode;
        // At the pull start the header's on-screen extent is not tested: a running refresh maps to
        // HEADER_FULLY_HIDE whatever scrollY is.
        if (isReadyForPullStart()) {
            if (isRefreshing()) {
                mScrollMode = ScrollMode.HEADER_FULLY_HIDE;
            } else {
                mScrollMode = ScrollMode.HEADER_NOT_REFRESHING;
            }
        } else {
            if (isRefreshing()) {
                if (isHeaderFullyShown()) {
                    mScrollMode = ScrollMode.HEADER_FULLY_SHOW;
                } else if (isHeaderLayoutVisible()) {
                    mScrollMode = ScrollMode.HEADER_SHOW;
                } else {
                    // 整个header已经完全不可见
                    mScrollMode = ScrollMode.HEADER_HIDE;
                }
            } else {
                mScrollMode = ScrollMode.HEADER_NOT_REFRESHING;
            }
        }
        ZLog.traceMessage(TAG + " -> updateScrollMode lastMode:" + lastMode + " newMode:" + mScrollMode);
    }

    /**
     * True when the previous state was any of the three refresh-related states; onReset uses it to
     * choose its path.
     */
    public boolean isLastStateRefreshing() {
        return mLastState == State.REFRESHING || mLastState == State.MANUAL_REFRESHING || mLastState == State.FINISH_REFRESH;
    }

    /**
     * Called before super dispatches, so on a forward MOVE at the content start the
     * disallow-intercept flag is already cleared when the framework checks it; this view's
     * onInterceptTouchEvent is then consulted even if a child had asked not to be intercepted, and
     * the request also travels up to the ancestors.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 92405, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        float y = event.getY();
        float x = event.getX();
        // A scroll direction with ordinal 1 measures on the x axis and any other on the y axis;
        // e.g. y 420 with mLastMotionY 400 gives delta 20.
        float delta = getPullToRefreshScrollDirection().ordinal() != 1 ? y - mLastMotionY : x - mLastMotionX;

        if (MotionEvent.ACTION_MOVE == event.getAction()) {
            // 满足下拉条件时允许父布局拦截事件
            if (delta > 0 && isReadyForPullStart()) {
                requestDisallowInterceptTouchEvent(false);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onFinishRefresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92414, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onFinishRefresh();
    }

    /**
     * Returning true takes the rest of the gesture from the child and sends it to onTouchEvent;
     * the final return is mIsBeingDragged, so MOVE branches that don't return directly intercept
     * only once a drag has started.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 92406, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        ZLog.traceMessage(TAG + " ------------------------------ onInterceptTouchEvent: " + getAction(event) + " " + mIsBeingDragged + " " + mScrollMode + " " + isRefreshing() + " " + getScrollY());

        if (!isPullToRefreshEnabled()) {
            return false;
        }

        final int action = event.getAction();

        // UP/CANCEL ends any drag, then the mode decides whether the release itself is
        // intercepted.
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            mIsBeingDragged = false;

            /**
             * 滑动距离小于10并且滑动时间小于100ms时视为点击，不拦截
             */
            if (mScrollMode == null) {
                // Tap test: e.g. 4 px across and 6 px down within 60 ms leaves stillChecker true
                // and returns false so the child gets the click; 12 px of travel or 120 ms returns
                // true.
                float displacement = mInitialMotionX - event.getX();
                boolean stillChecker = Math.abs(displacement) < 10;

                displacement = mInitialMotionY - event.getY();
                stillChecker &= (Math.abs(displacement) < 10);

                long timeStamp = System.currentTimeMillis() - mInitialTime;
                stillChecker &= (timeStamp < 100);

                return !stillChecker;
            }

            switch (mScrollMode) {
                case HEADER_NOT_REFRESHING: {
                    // Here distance is ignored: e.g. 250 ms since ACTION_DOWN intercepts the
                    // release, 150 ms leaves it to the child.
                    boolean stillChecker = System.currentTimeMillis() - mInitialTime > 200;
                    return stillChecker;
                }
                case HEADER_HIDE: {
                    // With the header scrolled out of sight during a refresh, the child keeps the
                    // release.
                    return false;
                }
                default: {
                    float displacement = mInitialMotionX - event.getX();
                    boolean stillChecker = Math.abs(displacement) < 10;

                    displacement = mInitialMotionY - event.getY();
                    stillChecker &= (Math.abs(displacement) < 10);

                    long timeStamp = System.currentTimeMillis() - mInitialTime;
                    stillChecker &= (timeStamp < 100);

                    return !stillChecker;
                }
            }
        }

        // Once dragging, every later non-DOWN event is taken without further checks.
        if (action != MotionEvent.ACTION_DOWN && mIsBeingDragged) {
            return true;
        }

        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                // The mode is refreshed first because scrolling during the gesture can move the
                // header from one mode to another.
                updateScrollMode();

                // If we're refreshing, and the flag is set. Eat all MOVE events
                if (!mScrollingWhileRefreshingEnabled && isRefreshing()) {
                    return true;
                }

                final float y = event.getY(), x = event.getX();
                final float diff, oppositeDiff, absDiff, absOppositeDiff;
                // Set when movement along the pull axis dominates; with mFilterTouchEvents on,
                // mostly sideways moves leave every header branch untouched.
                boolean ignoreOppositeDiff = false;

                // We need to use the correct values, based on scroll direction
                switch (getPullToRefreshScrollDirection()) {
                    case HORIZONTAL:
                        diff = x - mLastMotionX;
                        oppositeDiff = y - mLastMotionY;
                        break;
                    case VERTICAL:
                    default:
                        diff = y - mLastMotionY;
                        oppositeDiff = x - mLastMotionX;
                        break;
                }

                // E.g. a vertical pull with y 430, mLastMotionY 400, x 105, mLastMotionX 100 gives
                // diff 30 and oppositeDiff 5, so ignoreOppositeDiff becomes true.
                absDiff = Math.abs(diff);
                absOppositeDiff = Math.abs(oppositeDiff);

                // Check that we have the conditions to drag the header view. 当垂直方向上变化小于水平方向上的变化则忽略当前touch
                if (absDiff > absOppositeDiff) {
                    ignoreOppositeDiff = true;
                }

                switch (mScrollMode) {
                    // Refreshing at the content start: the last position moves to the current
                    // point so the next MOVE measures only its own step, the drag flag stays
                    // false, and the event is intercepted only when diff is zero or positive.
                    case HEADER_FULLY_HIDE: {
                        if (mFilterTouchEvents && !ignoreOppositeDiff) {
                            break;
                        }
                        ZLog.traceFormat("%s -> onInterceptTouchEvent ACTION_MOVE 刷新时手指上滑 %f", TAG, diff);
                        mLastMotionY = y;
                        mLastMotionX = x;
                        mIsBeingDragged = false;
                        if (diff >= 0) {
                            return true;
                        }
                        break;
                    }
                    // With the header partly or fully on screen during a refresh, any accepted
                    // move is intercepted so that onTouchEvent scrolls the header.
                    case HEADER_SHOW: {
                        if (mFilterTouchEvents && !ignoreOppositeDiff) {
                            break;
                        }
                        return true;
                    }
                    case HEADER_FULLY_SHOW: {
                        if (mFilterTouchEvents && !ignoreOppositeDiff) {
                            break;
                        }
                        return true;
                    }
                    case HEADER_NOT_REFRESHING: {
                        // A pull starts only past mTouchSlop on the pull axis and needs at least 1
                        // px of forward (header) or backward (footer) travel at the matching end;
                        // e.g. slop 8 and diff 12 at the content start begins a header pull.
                        if (isReadyForPull()) {
                            if (absDiff > mTouchSlop && (!mFilterTouchEvents || ignoreOppositeDiff)) {
                                if (mMode.showHeaderLoadingLayout() && diff >= 1f && isReadyForPullStart()) {
                                    // Initial positions are rebased to the current point so
                                    // pullEvent counts distance from where the drag began, not
                                    // from ACTION_DOWN; with mode BOTH, mCurrentMode records which
                                    // end is being pulled.
                                    mLastMotionY = mInitialMotionY = event.getY();
                                    mLastMotionX = mInitialMotionX = event.getX();
                                    mIsBeingDragged = true;
                                    if (mMode == Mode.BOTH) {
                                        mCurrentMode = Mode.PULL_FROM_START;
                                        ZLog.traceFormat("%s -> onInterceptTouchEvent: mCurrentMode = Mode.PULL_FROM_START", TAG);
                                    }
                                    // Clearing it lets onTouchEvent handle the new pull instead of
                                    // swallowing it.
                                    mIgnoreWhenRefreshComplete = false;
                                    ZLog.traceFormat("%s -> onInterceptTouchEvent: C1", TAG);
                                } else if (mMode.showFooterLoadingLayout() && diff <= -1f && isReadyForPullEnd()) {
                                    mLastMotionY = mInitialMotionY = event.getY();
                                    mLastMotionX = mInitialMotionX = event.getX();
                                    mIsBeingDragged = true;
                                    if (mMode == Mode.BOTH) {
                                        mCurrentMode = Mode.PULL_FROM_END;
                                        ZLog.traceFormat("%s -> onInterceptTouchEvent: mCurrentMode = Mode.PULL_FROM_END", TAG);
                                    }
                                    mIgnoreWhenRefreshComplete = false;
                                    ZLog.traceFormat("%s -> onInterceptTouchEvent: C2", TAG);
                                }
                            }
                        } else {
                            ZLog.traceFormat("%s -> onInterceptTouchEvent: D1", TAG);
                        }
                        break;
                    }
                    case HEADER_HIDE:
                    default:
                        break;
                }

                break;
            }
            case MotionEvent.ACTION_DOWN: {
                // All gesture bookkeeping is reset here; the stored scroll, mode and time are what
                // the later MOVE and UP events compare against, so they must be captured before
                // any move.
                mLastMotionY = mInitialMotionY = event.getY();
                mLastMotionX = mInitialMotionX = event.getX();
                mInitialScrollY = getScrollY();
                mIsBeingDragged = false;
                updateScrollMode();

                mInitialTime = System.currentTimeMillis();
                break;
            }
        }

        return mIsBeingDragged;
    }

    /**
     * Receives events this view intercepted or that no child consumed; it moves the header through
     * pullEvent and in several modes restarts the gesture by re-dispatching a copy of the event as
     * ACTION_DOWN.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 92407, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        ZLog.traceMessage(TAG + " -> ------------------------------ onTouchEvent: " + getAction(event) + " " + mIsBeingDragged + " " + mScrollMode + " " + isRefreshing() + " " + getScrollY());

        if (!isPullToRefreshEnabled()) {
            StringUtils2.appendAndLog(new StringBuilder(), TAG, " -> onTouchEvent: !isPullToRefreshEnabled()");
            return false;
        }

        if (mIgnoreWhenRefreshComplete) {
            return true;
        }

        // If we're refreshing and the flag is set. Eat the event
        if (!mScrollingWhileRefreshingEnabled && isRefreshing()) {
            StringUtils2.appendAndLog(new StringBuilder(), TAG, " -> onTouchEvent: !mScrollingWhileRefreshingEnabled && isRefreshing()");
            return true;
        }

        // A DOWN flagged as touching a screen edge is declined, so the rest of that gesture does
        // not come here.
        if (event.getAction() == MotionEvent.ACTION_DOWN && event.getEdgeFlags() != 0) {
            StringUtils2.appendAndLog(new StringBuilder(), TAG, " -> onTouchEvent: event.getAction() == MotionEvent.ACTION_DOWN && event.getEdgeFlags() != 0");
            return false;
        }
        // Unlike onInterceptTouchEvent, diff here is total travel from the initial point, not the
        // step since the last event; e.g. initial y 300 and current y 480 gives diff 180.
        mLastMotionY = event.getY();
        mLastMotionX = event.getX();
        float diff;
        if (getPullToRefreshScrollDirection().ordinal() != 1) {
            diff = mLastMotionY - mInitialMotionY;
        } else {
            diff = mLastMotionX - mInitialMotionX;
        }
        float absDiff = Math.abs(diff);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                ZLog.traceMessage(TAG + " -> onTouchEvent: ACTION_DOWN " + isReadyForPull());
                // Consuming the DOWN when a pull is possible makes the framework deliver the
                // following MOVE and UP events here.
                if (mScrollMode.ordinal() == ScrollMode.HEADER_NOT_REFRESHING.ordinal() && isReadyForPull()) {
                    ZLog.traceMessage(TAG + " -> onTouchEvent: isReadyForPull()");
                    mLastMotionY = mInitialMotionY = event.getY();
                    mLastMotionX = mInitialMotionX = event.getX();
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                updateScrollMode();
                ZLog.traceMessage(TAG + " -> onTouchEvent ACTION_MOVE: " + mIsBeingDragged + " " + mScrollMode);
                int index = mScrollMode.ordinal();
                // HEADER_FULLY_HIDE: a forward move (diff above 0) first scrolls the header, then
                // a DOWN copy is posted so the next frame restarts the gesture at this point
                // through onInterceptTouchEvent's DOWN branch, which re-reads the mode and initial
                // values.
                if (index == ScrollMode.HEADER_FULLY_HIDE.ordinal()) {
                    final boolean movingDown = diff > 0;
                    if (movingDown) {
                        pullEvent();
                    }
                    ZLog.traceMessage(TAG + " -> onTouchEvent ACTION_MOVE HEADER_FULLY_HIDE re-dispatch");
                    // A copy is made because the framework may reuse the delivered event after
                    // dispatch returns; the posted runnable recycles the copy once it has been
                    // dispatched.
                    final MotionEvent newEvent = MotionEvent.obtain(event);
                    post(new Runnable() {
                        // Instrumentation handle; preRunMethod and sufRunMethod bracket the
                        // runnable body.
                        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92417, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            NBSRunnableInstrumentation.preRunMethod(this);
                            newEvent.setAction(MotionEvent.ACTION_DOWN);
                            dispatchTouchEvent(newEvent);
                            newEvent.recycle();
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                    });
                    return true;
                } else if (index == ScrollMode.HEADER_SHOW.ordinal()) {
                    // If the header has scrolled fully out of view in HEADER_SHOW, the view snaps
                    // to offset 0 and the gesture restarts as a DOWN; otherwise the header follows
                    // the finger.
                    if (!isHeaderLayoutVisible()) {
                        ZLog.traceFormat(TAG, "onTouchEvent ACTION_MOVE HEADER_FULLY_SHOW-INVISIBLE");
                        scrollTo(0, 0);
                        final MotionEvent fEvent = MotionEvent.obtain(event);
                        post(new Runnable() {
                            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                            @Override
                            public void run() {
                                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92418, new Class[0], Void.TYPE).isSupported) {
                                    return;
                                }
                                NBSRunnableInstrumentation.preRunMethod(this);
                                fEvent.setAction(MotionEvent.ACTION_DOWN);
                                dispatchTouchEvent(fEvent);
                                fEvent.recycle();
                                NBSRunnableInstrumentation.sufRunMethod(this);
                            }
                        });
                        return true;
                    } else {
                        pullEvent();
                        return true;
                    }
                } else if (index == ScrollMode.HEADER_FULLY_SHOW.ordinal()) {
                    // In HEADER_FULLY_SHOW only backward travel (diff 0 or less) scrolls the
                    // header, pushing it back in; the gesture is then restarted at this point.
                    if (diff <= 0) {
                        pullEvent();
                    }
                    ZLog.traceFormat(TAG, "onTouchEvent ACTION_MOVE HEADER_FULLY_SHOW re-dispatch");
                    final MotionEvent shownEvent = MotionEvent.obtain(event);
                    post(new Runnable() {
                        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92419, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            NBSRunnableInstrumentation.preRunMethod(this);
                            shownEvent.setAction(MotionEvent.ACTION_DOWN);
                            dispatchTouchEvent(shownEvent);
                            shownEvent.recycle();
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                    });
                    return true;
                } else if (index == ScrollMode.HEADER_HIDE.ordinal()) {
                    ZLog.traceMessage(TAG + " -> onTouchEvent ACTION_MOVE HEADER_HIDE re-dispatch");
                    // Here the delivered event itself is relabelled as a DOWN and dispatched
                    // synchronously, and that dispatch's result is returned.
                    event.setAction(MotionEvent.ACTION_DOWN);
                    return dispatchTouchEvent(event);
                } else if (index == ScrollMode.HEADER_NOT_REFRESHING.ordinal()) {
                    // A drag that has pushed the header out of view and keeps moving backward
                    // restarts as a DOWN, this copy being relabelled before it is posted; other
                    // drags let pullEvent follow the finger.
                    if (mIsBeingDragged) {
                        if (!isHeaderLayoutVisible() && !(diff >= 0)) {
                            final MotionEvent fEvent = MotionEvent.obtain(event);
                            fEvent.setAction(MotionEvent.ACTION_DOWN);
                            post(new Runnable() {
                                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                                @Override
                                public void run() {
                                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92416, new Class[0], Void.TYPE).isSupported) {
                                        return;
                                    }
                                    NBSRunnableInstrumentation.preRunMethod(this);
                                    dispatchTouchEvent(fEvent);
                                    fEvent.recycle();
                                    NBSRunnableInstrumentation.sufRunMethod(this);
                                }
                            });
                            return true;
                        }
                        pullEvent();
                        return true;
                    }
                    break;
                }
                return false;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // Releases recompute the mode and snap the header; e.g. with a 150 px header, diff
                // 200 in HEADER_FULLY_HIDE or HEADER_SHOW scrolls to -150, while diff 100 leaves
                // the offset unchanged.
                updateScrollMode();
                ZLog.traceMessage(TAG + " -> onTouchEvent UP_CANCEL: " + mIsBeingDragged + " " + mScrollMode);
                int index = mScrollMode.ordinal();
                if (index == ScrollMode.HEADER_FULLY_HIDE.ordinal()) {
                    if (absDiff > getHeaderSize() && diff > 0) {
                        smoothScrollTo(-getHeaderSize());
                    }
                    return true;
                } else if (index == ScrollMode.HEADER_FULLY_SHOW.ordinal()) {
                    // In HEADER_FULLY_SHOW any forward travel on release snaps back to the full
                    // header height.
                    if (diff > 0) {
                        smoothScrollTo(-getHeaderSize());
                    }
                    return true;
                } else if (index == ScrollMode.HEADER_SHOW.ordinal()) {
                    if (absDiff > getHeaderSize() && diff > 0) {
                        smoothScrollTo(-getHeaderSize());
                    }
                    return true;
                } else if (index == ScrollMode.HEADER_NOT_REFRESHING.ordinal()) {
                    if (mIsBeingDragged) {
                        StringUtils2.appendAndLog(new StringBuilder(), TAG, " -> onTouchEvent UP_CANCEL B");
                        mIsBeingDragged = false;

                        // A release past the threshold starts a refresh only when one of the two
                        // refresh listeners is set; without one the view falls through to RESET.
                        if (mState == State.RELEASE_TO_REFRESH && (null != mOnRefreshListener || null != mOnRefreshListener2)) {
                            setState(State.REFRESHING, true);
                            StringUtils2.appendAndLog(new StringBuilder(), TAG, " -> onTouchEvent UP_CANCEL C");
                            return true;
                        }

                        // If we're already refreshing, just scroll back to the top
                        if (isRefreshing()) {
                            smoothScrollTo(-getHeaderSize());
                            StringUtils2.appendAndLog(new StringBuilder(), TAG, " -> onTouchEvent UP_CANCEL D");
                            return true;
                        }

                        setState(State.RESET);
                        StringUtils2.appendAndLog(new StringBuilder(), TAG, " -> onTouchEvent UP_CANCEL E");
                        return true;
                    } else {
                        // Not dragging: any leftover offset is scrolled away.
                        smoothScrollTo(0);
                    }
                }
                break;
            }
        }

        return false;
    }


    /**
     * Updates the View in response to the user touch events. 即让刷新区域跟随手指的移动而移动
     */
    @Override
    public void pullEvent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92408, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Finger travel is halved to give the scroll offset, and negative values reveal the
        // header; e.g. initial y 100 and last y 400 gives round(-300 / 2) = -150.
        final int newScrollValue;
        final float initialMotionValue, lastMotionValue;

        final int itemDimension;
        switch (getPullToRefreshScrollDirection()) {
            case HORIZONTAL:
                initialMotionValue = mInitialMotionX;
                lastMotionValue = mLastMotionX;
                break;
            case VERTICAL:
            default:
                initialMotionValue = mInitialMotionY;
                lastMotionValue = mLastMotionY;
        }

        // Mode ordinal 2 takes the footer branch, where only positive travel counts (backward
        // travel gives 0) and the footer size is the reference.
        if (mCurrentMode.ordinal() != 2) {
            newScrollValue = Math.round((initialMotionValue - lastMotionValue) / 2);
            // 获取headerView 高度
            itemDimension = getHeaderSize();
        } else {
            newScrollValue = Math.round(Math.max(initialMotionValue - lastMotionValue, 0) / 2);
            // 获取footerView 高度
            itemDimension = getFooterSize();
        }

        // concern: The value of the currentScrollValue
        int concernScrollValue = newScrollValue;
        // The offset applied to the view may differ from newScrollValue, which still drives the
        // scale and state below.
        if (mScrollMode != null) {
            switch (mScrollMode) {
                case HEADER_FULLY_HIDE: {
                    // While refreshing at the content start the offset is pinned at -1, one pixel
                    // into the header.
                    concernScrollValue = -1;
                    break;
                }
                case HEADER_SHOW:
                case HEADER_FULLY_SHOW: {
                    StringUtils2.appendIntAndLog(new StringBuilder().append(TAG).append(" -> pullEvent HEADER_FULLY_SHOW or HEADER_SHOW "), mInitialScrollY);
                    // E.g. mInitialScrollY -150 and a 100 px backward finger move give
                    // newScrollValue 50 and concern -100, so the header retracts by 50 px; the cap
                    // at 0 stops it passing the content start.
                    concernScrollValue = mInitialScrollY + newScrollValue;
                    if (concernScrollValue > 0) {
                        concernScrollValue = 0;
                    }
                    break;
                }
                case HEADER_NOT_REFRESHING: {
                    // A positive offset would scroll past the content start, so it is clamped to
                    // 0.
                    if (newScrollValue > 0) {
                        concernScrollValue = 0;
                    }
                    break;
                }
                case HEADER_HIDE:
                default:
                    break;
            }
        }

        setHeaderScroll(concernScrollValue);
        ZLog.traceMessage(TAG + " -> pullEvent newScrollValue:" + newScrollValue + " itemDimension:" + itemDimension + " concern:" + concernScrollValue);
        if (newScrollValue != 0 && !isRefreshing()) {
            // Scale is pull distance over the header or footer size, e.g. 75 / 150 = 0.5; a size
            // of 0 gives an infinite float rather than an exception.
            float scale = Math.abs(newScrollValue) / (float) itemDimension;
            if (mCurrentMode.ordinal() != 2) {
                mHeaderLayout.onPull(scale);
                if (mOnPullListener != null) {
                    mOnPullListener.onPullHeader(scale);
                }
            } else {
                mFooterLayout.onPull(scale);
                if (mOnPullListener != null) {
                    mOnPullListener.onPullFooter(scale);
                }
            }

            // With size 150, |newScrollValue| 120 sets PULL_TO_REFRESH and 160 moves
            // PULL_TO_REFRESH to RELEASE_TO_REFRESH; dropping back to 150 or less returns to
            // PULL_TO_REFRESH.
            if (mState != State.PULL_TO_REFRESH && itemDimension >= Math.abs(newScrollValue)) {
                setState(State.PULL_TO_REFRESH);
            } else if (mState == State.PULL_TO_REFRESH && itemDimension < Math.abs(newScrollValue)) {
                setState(State.RELEASE_TO_REFRESH);
            }
        }
    }

    @Override
    public void onRefreshComplete(boolean isExpireCache) {
        if (PatchProxy.proxy(new Object[]{new Byte(isExpireCache ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 92411, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onRefreshComplete(true);
    }

    @Override
    public void onRefreshing(boolean doScroll) {
        if (PatchProxy.proxy(new Object[]{new Byte(doScroll ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 92412, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Layouts switch to their refreshing look for each end the mode shows; with scrolling
        // requested and mShowViewWhileRefreshing set, the listener is called first and the view
        // scrolls to expose the footer (positive offset) for MANUAL_REFRESH_ONLY and PULL_FROM_END
        // or the header (negative offset) otherwise, and without it the view scrolls to 0 before
        // the listener.
        mFlag = 0;
        if (mMode.showHeaderLoadingLayout()) {
            mHeaderLayout.refreshing();
        }

        if (mMode.showFooterLoadingLayout()) {
            mFooterLayout.refreshing();
        }

        if (doScroll) {
            if (mShowViewWhileRefreshing) {

                OnSmoothScrollFinishedListener listener = new OnSmoothScrollFinishedListener() {
                    @Override
                    public void onSmoothScrollFinished() {
                    }

                    @Override
                    public void onSmoothScrollAborted() {
                    }
                };

                // Call Refresh Listener immediately
                callRefreshListener();

                // Smooth Scroll to position
                switch (mCurrentMode) {
                    case MANUAL_REFRESH_ONLY:
                    case PULL_FROM_END:
                        smoothScrollTo(getFooterSize(), listener);
                        break;
                    default:
                    case PULL_FROM_START:
                        smoothScrollTo(-getHeaderSize(), listener);
                        break;
                }
            } else {
                smoothScrollTo(0);
                callRefreshListener();
            }
        } else {
            // No scroll requested: only the refresh listener runs.
            callRefreshListener();
        }
    }

    @Override
    public void onReset() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92413, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        StringUtils2.appendAndLog(new StringBuilder(), TAG, " -> --------------- onReset ---------------");
        mIsBeingDragged = false;
        mLayoutVisibilityChangesEnabled = true;

        // Always reset both layouts, just in case...
        mHeaderLayout.reset();
        mFooterLayout.reset();
        if (mOnPullListener != null) {
            mOnPullListener.onReset();
        }

        // Both branches end in smoothScrollTo(0), since the switch lists every ScrollMode and
        // updateScrollMode never leaves it null; the refreshing branch also updates mScrollMode
        // first, so the next gesture starts from the settled view's mode.
        boolean isLastStateRefreshing = isLastStateRefreshing();

        if (isLastStateRefreshing) {
            StringUtils2.appendAndLog(new StringBuilder(), TAG, " -> --------------- onReset isLastStateRefreshing ---------------");
            updateScrollMode();

            switch (mScrollMode) {
                case HEADER_HIDE:
                case HEADER_FULLY_HIDE:
                case HEADER_SHOW:
                case HEADER_FULLY_SHOW:
                case HEADER_NOT_REFRESHING: {
                    smoothScrollTo(0);
                    return;
                }
                default:
                    break;
            }
        }else{
            // 强制复位
            smoothScrollTo(0);
        }
    }

    @Override
    public void setState(State state, boolean... params) {
        if (PatchProxy.proxy(new Object[]{state, params}, this, changeQuickRedirect, false, 92410, new Class[]{State.class, boolean[].class}, Void.TYPE).isSupported) {
            return;
        }
        super.setState(state, params);
    }

    /**
     * Delegates and traces each request; dispatchTouchEvent calls it with false during forward
     * pulls at the content start.
     */
    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        if (PatchProxy.proxy(new Object[]{new Byte(disallowIntercept ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 92404, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
        ZLog.traceFormat("%s -> requestDisallowInterceptTouchEvent %s", TAG, disallowIntercept);
    }


    /**
     * Optional observer; when null, pullEvent and onReset skip their notifications.
     */
    public IOnPullListener mOnPullListener;

    /**
     * Called from pullEvent and onReset; the float given to onPullHeader and onPullFooter is the
     * scale ratio (pull distance over header or footer size), not a pixel size.
     */
    public interface IOnPullListener {
        void onPullHeader(float dimension);

        void onPullFooter(float dimension);

        void onReset();
    }

    /**
     * Replaces any earlier listener; passing null turns notifications off.
     */
    public void setOnPullListener(IOnPullListener onPullListener) {
        mOnPullListener = onPullListener;
    }

}
