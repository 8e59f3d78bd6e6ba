/*
 * Puts a header (the first child) above scrollable content and scrolls the whole layout vertically
 * between minY and maxY before leaving further scrolling to an inner scrollable view.
 * dispatchTouchEvent scrolls the layout during moves while it is not stuck, while the inner view
 * is at its top, or while the touch started on the header. It then passes children a copy of each
 * move with one axis pinned. On release the tracked velocity starts a fling on mScroller, which
 * computeScroll advances frame by frame; once an upward fling reaches maxY, the rest of it goes to
 * the inner view. scrollTo clamps every position, records it in mCurY and notifies the listener.
 */
package com.dortefen.ralsavex.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Scroller;

import com.dortefen.ralsavex.ResourceIds;
import com.ralsavex.wormhole.WormholeHook;

/**
 * Header + ViewPager 嵌套滚动的容器
 * <p/>
 * 重要说明：
 * 动态使用addView或removeView等方法操作headerview时，
 * 要主动调用requestLayout()重新布局，这样才能获取到正确的maxY值
 */
public final class HeaderViewPagerLayout extends LinearLayout {

    /**
     * mScroller runs the release fling, and mScrollerReset runs the snap set up from
     * autoScrollTopDelta. Keeping them separate lets the snap start only after the fling has
     * finished.
     */
    private Scroller mScroller, mScrollerReset;

    /**
     * Set at DOWN and MOVE and cleared at UP or CANCEL; computeScroll only snaps while this is
     * false.
     */
    private boolean isDraging = false;
    private boolean isClickHead = false;//按下时是否点在头部布局上

    /**
     * Computed as mLastY - curY, so it is positive when the finger moves up; its sign at UP picks
     * the fling direction.
     */
    private float mLastDeltaY;//手指一次move事件距离上次move事件的y轴的距离
    private float mDownX;//第一次按下的x坐标
    private float mDownY;//第一次按下的y坐标
    private float mLastY;//上次事件的y坐标
    /**
     * Written only at UP; CANCEL and computeScroll read whatever value the last UP left.
     */
    private DIRECTION mDirection;
    /**
     * Updated only inside scrollTo, after clamping. View.scrollBy goes through scrollTo, so moves
     * made with scrollBy update it too.
     */
    private int mCurY;//头部当前y坐标
    private int mTouchSlop;
    private int mMaximumVelocity;

    private int mHeadHeight;//头部布局高度
    /**
     * Example: a 600 px header with fixHeight 120 gives maxY 480, so 120 px of the header stay
     * visible when stuck.
     */
    private int maxY = 0;//最大滚动距离（头部高度减去fixHeight）
    /**
     * Never reassigned here, so the lower bound is always 0.
     */
    private int minY = 0;//最小y坐标
    /**
     * Zero turns off the snap after a fling in computeScroll.
     */
    private int autoScrollTopDelta = 0;

    /**
     * The fling position at the previous frame; the DOWN branch of computeScroll applies only the
     * step since this value.
     */
    private int mLastScrollerY;
    private View mHeadView;

    /**
     * When true, dispatchTouchEvent skips all of its own handling and only forwards events to
     * children.
     */
    private boolean mDisallowIntercept;//是否不拦截事件

    private VelocityTracker mVelocityTracker;
    private ScrollableContainer mCurrentScrollableContainer;
    private OnScrollListener onScrollListener;

    /**
     * Build.MODEL may be null, hence the guard; together with API 17 this turns off the hardware
     * layer in init and the fling hand-off in computeScroll.
     */
    boolean isHmNotePhone = Build.MODEL == null ? false : Build.MODEL.contains("HM NOTE");
    /**
     * Height of the header part that stays on screen when stuck. It comes from the styleable's
     * first attribute or from setFixHeight and is used only when onMeasure computes maxY.
     */
    private int fixHeight = 0;
    /**
     * True once the vertical distance from the down point exceeds the touch slop; reset to false
     * at every DOWN.
     */
    public boolean isScrollScope = false;
    /**
     * Axis lock for the current gesture. It starts as vertical at DOWN and may switch while the
     * finger moves.
     */
    private boolean verticalScrollFlag = false;
    /**
     * Set after every fling frame and cleared after the snap check, so that check runs once after
     * each fling finishes.
     */
    private boolean isFirstScrollerExecuted = false;

    private enum DIRECTION {UP, DOWN, NONE}

    /**
     * Called from every scrollTo with the clamped y and maxY, even when y did not change.
     */
    public interface OnScrollListener {
        public void onScroll(int currentY, int maxY);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        if (WormholeHook.isEnabled(-520356287)) {
            WormholeHook.hook("0be08e8b11f08c1a13f1de4289e1742d", onScrollListener);
        }
        this.onScrollListener = onScrollListener;
    }

    @TargetApi(21)
    public HeaderViewPagerLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    @TargetApi(11)
    public HeaderViewPagerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public HeaderViewPagerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Passes null attributes, so fixHeight stays 0 unless setFixHeight is called.
     */
    public HeaderViewPagerLayout(Context context) {
        this(context, null);
    }

    public void init(Context context) {
        if (WormholeHook.isEnabled(316108749)) {
            WormholeHook.hook("52e72300858f5d2f0da6b929f1e3257c", context);
        }
        init(context, null);
    }

    /**
     * Creates both scrollers and reads the touch slop and maximum fling velocity used in
     * dispatchTouchEvent. fixHeight is read only when attributes are present.
     */
    public void init(Context context, AttributeSet attrs) {
        if (WormholeHook.isEnabled(-1655048512)) {
            WormholeHook.hook("1ba7306eac8c25807799b98df27c8bee", context, attrs);
        }
        if (isHmNotePhone && Build.VERSION.SDK_INT == 17) {
            setLayerType(View.LAYER_TYPE_NONE, null);//HM NOTE 且 API 17 时不使用硬件层
        }

        mScroller = new Scroller(context);
        mScrollerReset = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();//最小滑动偏移量
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();//最大滑动速率
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.HeaderViewPagerLayout);
            // getDimension returns pixels as a float; the cast drops the fraction.
            fixHeight = (int) a.getDimension(0, 0);
            a.recycle();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        if (WormholeHook.isEnabled(1768326620)) {
            WormholeHook.hook("1f902c6aa6ec04d6a7caa36fa08a2252");
        }
        super.onAttachedToWindow();
    }

    @Override
    protected void onFinishInflate() {
        if (WormholeHook.isEnabled(103957404)) {
            WormholeHook.hook("4bbe3e150e40d9632a24a33ab5b1f73a");
        }
        super.onFinishInflate();
        // The header is whatever view is first child; making it clickable lets it report touches
        // that land on it as handled.
        mHeadView = getChildAt(0);
        if (mHeadView != null && !mHeadView.isClickable()) {
            mHeadView.setClickable(true);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The header is measured first so that maxY is known. The layout is then measured exactly
        // maxY taller than its given height. Example: height 1000 and maxY 480 give 1480. When
        // scrolled by 480, the 1000 px window shows the 120 px fixHeight strip plus 880 px of
        // content.
        mHeadView = getChildAt(0);
        measureChildWithMargins(mHeadView, widthMeasureSpec, 0, 0, 0);
        mHeadHeight = mHeadView.getMeasuredHeight();//headerView完全显示的高度
        maxY = mHeadHeight - fixHeight;
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec) + maxY, MeasureSpec.EXACTLY));
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * 请求HeaderViewPager不拦截事件
     */
    public void requestHeaderViewPagerDisallowInterceptTouchEvent(boolean b) {
        if (WormholeHook.isEnabled(-1824367183)) {
            WormholeHook.hook("1a426965a5fe7441bef607514cdbb1ac", b);
        }
        // Also forwards the request to the parent. mDisallowIntercept changes only here, so it
        // stays set until this is called again with false.
        super.requestDisallowInterceptTouchEvent(b);
        mDisallowIntercept = b;
    }

    /**
     * 在 onInterceptTouchEvent 方法执行前就已经分发消息
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (WormholeHook.isEnabled(846835672)) {
            WormholeHook.hook("8cadcda049ad9033c53f570e44521cf6", ev);
        }
        // More than one pointer: the event is rewritten to CANCEL in place and sent to children,
        // so they drop the gesture while this layout still claims it.
        if (ev.getPointerCount() > 1) {
            ev.setAction(MotionEvent.ACTION_CANCEL);
            super.dispatchTouchEvent(ev);
            return true;
        }

        if (!mDisallowIntercept) {
            float curX = ev.getX();
            float curY = ev.getY();
            // Distances from the down point of the current gesture; on DOWN they still refer to
            // the previous gesture and are not used.
            float dx = Math.abs(curX - mDownX);
            float dy = Math.abs(curY - mDownY);
            // Every event is added, including DOWN, which lazily creates the tracker.
            obtainVelocityTracker(ev);
            isScrollScope = Math.abs(dy) <= mTouchSlop ? false : true;
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isDraging = true;
                    verticalScrollFlag = true;
                    mDownX = curX;
                    mDownY = curY;
                    mLastY = curY;

                    // Uses the header height from the last measure and the current scroll offset
                    // to decide if the touch started on the header.
                    checkIsClickHead((int) curY, mHeadHeight, getScrollY());

                    // A new touch stops any running fling so the finger takes over at the current
                    // position.
                    mScroller.abortAnimation();
                    isScrollScope = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    isDraging = true;
                    if (mDisallowIntercept) {
                        break;
                    }
                    // Example: moving from y 300 to 290 gives deltaY 10, which scrolls the layout
                    // 10 px further up.
                    float deltaY = mLastDeltaY = mLastY - curY;
                    mLastY = curY;
                    //判断是纵向还是横向滚动
                    if (dx > mTouchSlop && dx > dy) {
                        verticalScrollFlag = false;
                    } else if (dy > mTouchSlop && dy > dx) {
                        verticalScrollFlag = true;
                    }

                    //非吸顶状态时，或者吸顶时点击的headerview，滚动自己
                    if (verticalScrollFlag && (!isStickied() || isTop() || isClickHead)) {
                        //滑动headerview
                        scrollBy(0, (int) (deltaY + 0.5));
                        invalidate();
                    }

                    // A vertical gesture sends children a fresh event with x pinned to mDownX; a
                    // horizontal one pins y to mDownY. The child then sees motion on one axis
                    // only. An exception thrown by a child is printed and yields false. Returning
                    // here skips the final dispatch, so the original move is not delivered a
                    // second time.
                    if (verticalScrollFlag) {
                        long curTime = SystemClock.uptimeMillis();
                        MotionEvent tE = MotionEvent.obtain(curTime, curTime,
                                ev.getAction(), mDownX, ev.getY(), ev.getMetaState());
                        boolean tR = false;
                        try {
                            tR = super.dispatchTouchEvent(tE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        tE.recycle();
                        return tR;
                    } else {
                        long curTime = SystemClock.uptimeMillis();
                        MotionEvent tE = MotionEvent.obtain(curTime, curTime,
                                ev.getAction(), ev.getX(), mDownY, ev.getMetaState());
                        boolean tR = false;
                        try {
                            tR = super.dispatchTouchEvent(tE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        tE.recycle();
                        return tR;
                    }
                case MotionEvent.ACTION_UP:
                    isDraging = false;
                    // A release within the slop has no direction; otherwise a negative last delta,
                    // meaning the finger was last moving down, gives DOWN.
                    if (Math.abs(dy) < mTouchSlop) {
                        mDirection = DIRECTION.NONE;
                    } else {
                        mDirection = mLastDeltaY < 0 ? DIRECTION.DOWN : DIRECTION.UP;//记录下滑动方向
                    }

                    //非吸顶时，或者吸顶时列表处于顶部，或者方向是下滑，或者吸顶时点击的headerview
                    if (verticalScrollFlag && (!isStickied() || isTop() || isClickHead || mDirection == DIRECTION.DOWN)) {
                        // Velocity is in pixels per second, capped at the system maximum. It is
                        // negated because an upward finger move has negative velocity while scroll
                        // Y grows. The fling bounds are effectively open; scrollTo does the
                        // clamping.
                        mVelocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                        final float mYVelocity = mVelocityTracker.getYVelocity();
                        mScroller.fling(0, getScrollY(), 0, -(int) mYVelocity, 0, 0, Integer.MAX_VALUE * -1, Integer.MAX_VALUE);
                        mLastScrollerY = getScrollY();
                        invalidate();
                        // When the finger moved past the slop and this layout was doing the
                        // scrolling, children get the release as CANCEL so they do not treat it as
                        // a tap; the original action is put back on the event afterwards.
                        if ((dx > mTouchSlop || dy > mTouchSlop) && (isClickHead || !isStickied())) {
                            int tAction = ev.getAction();
                            ev.setAction(MotionEvent.ACTION_CANCEL);
                            boolean tR = super.dispatchTouchEvent(ev);
                            ev.setAction(tAction);

                            return tR;
                        }
                    }

                    recycleVelocityTracker();
                    break;
                // Same fling as UP, but using the direction left by the last UP; the cancel then
                // reaches children through the final dispatch.
                case MotionEvent.ACTION_CANCEL:
                    isDraging = false;
                    if (verticalScrollFlag && (!isStickied() || isTop() || isClickHead || mDirection == DIRECTION.DOWN)) {
                        mVelocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                        final float mYVelocity = mVelocityTracker.getYVelocity();
                        mScroller.fling(0, getScrollY(), 0, -(int) mYVelocity, 0, 0, Integer.MAX_VALUE * -1, Integer.MAX_VALUE);
                        mLastScrollerY = getScrollY();
                        invalidate();
                    }
                    recycleVelocityTracker();
                    break;
                default:
                    break;
            }
        }
        // Reached by DOWN, by releases not returned above, by cancels and by every event while
        // interception is disallowed. Returning true keeps the rest of the gesture coming to this
        // layout whatever the children return.
        super.dispatchTouchEvent(ev);
        //事件始终视为已处理
        return true;
    }

    /**
     * 判断当前点击的是否是 headerview
     */
    private void checkIsClickHead(int mDonwY, int mHeadHeight, int ScrollY) {
        if (WormholeHook.isEnabled(189988427)) {
            WormholeHook.hook("fb7715ef820ba8e311ae823eb0db0a9e", mDonwY, mHeadHeight, ScrollY);
        }
        // Compares in content coordinates. Example: header 600 and scroll 480: a touch at y 100
        // gives 580, on the header; a touch at y 130 gives 610, not on it.
        isClickHead = mDonwY + ScrollY > mHeadHeight ? false : true;
    }

    private void obtainVelocityTracker(MotionEvent event) {
        if (WormholeHook.isEnabled(494484878)) {
            WormholeHook.hook("1673f4e933aec00b888c07c91023de10", event);
        }
        // Created lazily here and released by recycleVelocityTracker after UP or CANCEL.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
    }

    private void recycleVelocityTracker() {
        if (WormholeHook.isEnabled(-1392402947)) {
            WormholeHook.hook("b812029b9028c264f411a93412cf1689");
        }
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    @Override
    public void computeScroll() {
        // Runs during drawing after invalidate; each invalidate or postInvalidate below keeps
        // frames coming until the fling ends or is aborted.
        if (mScroller.computeScrollOffset()) {
            int curY = mScroller.getCurrY();//获取当前滚动到y轴距离
            if (mDirection == DIRECTION.UP) {
                // Once clamping has pinned mCurY at maxY, the fling's remaining distance and time
                // go to the inner view. Example: finalY 2000 and current position 600 hand over
                // 1400 px.
                if (isStickied()) {
                    //HM NOTE 且 API 17 时不把惯性交给列表
                    if (isHmNotePhone && Build.VERSION.SDK_INT == 17) {
                        return;
                    }
                    int duration2 = calcDuration(mScroller.getDuration(), mScroller.timePassed());
                    int distance = mScroller.getFinalY() - curY;

                    try {
                        smoothScrollBy(getScrollerVelocity(distance, duration2), distance, duration2);
                    } catch (InternalError e) {
                        e.printStackTrace();
                    }
                    //停止自身的惯性，交给列表继续fling
                    mScroller.abortAnimation();
                    return;
                } else {//顶部区域还没到吸顶时，屏幕滚动
                    // scrollTo clamps, so a fling going past maxY leaves mCurY at maxY and the
                    // next frame takes the hand-off branch.
                    scrollTo(0, curY);
                    postInvalidate();
                }
            } else if (mDirection == DIRECTION.DOWN) {
                //下滑时 是当前列表已经在顶部时，才自己滚动
                if (isTop() || isClickHead) {
                    // Applies only the step since the last frame, not the scroller's absolute
                    // position, because the layout stays still while the inner view is not at its
                    // top. When that view reaches its top, the layout continues from where it
                    // stands with the remaining steps.
                    scrollTo(0, curY - mLastScrollerY + getScrollY());
                    if (mCurY <= minY) {
                        mScroller.abortAnimation();
                        return;
                    }
                }
                postInvalidate();
            } else {
                mScroller.abortAnimation();
            }
            // Not reached after the hand-off or after stopping at minY, because those paths return
            // early.
            mLastScrollerY = curY;
            isFirstScrollerExecuted = true;
        }


        //是否有自动滑动效果
        if (!isDraging && autoScrollTopDelta != 0) {
            if (mScroller.isFinished() && isFirstScrollerExecuted) {
                int scrollY = getScrollY();
                if (maxY - autoScrollTopDelta < scrollY && scrollY < maxY) {
                    if (scrollY < maxY - autoScrollTopDelta / 2) {
                        mScrollerReset.startScroll(0, scrollY, 0, -(autoScrollTopDelta - (maxY - scrollY)));
                    } else {
                        mScrollerReset.startScroll(0, scrollY, 0, (maxY - scrollY));
                    }
                }
                //每次fling结束后只执行一次
                isFirstScrollerExecuted = false;
            }

            // Snap frames go through scrollTo, so they are clamped and reported to the listener
            // like any other scroll.
            if (mScrollerReset.computeScrollOffset()) {
                scrollTo(0, mScrollerReset.getCurrY());
                postInvalidate();
            }
        }
    }

    /**
     * 获取scroller的即时速率
     *
     * @param offset 滚动距离
     * @param duration 滚动时间
     * @return  速度
     */
    private int getScrollerVelocity(int offset, int duration) {
        if (WormholeHook.isEnabled(1033462398)) {
            WormholeHook.hook("7da66bc7d131bbaa1b613bcce614ab12", offset, duration);
        }
        // Without a scroller or with no time left it returns 0. On API 14 and later it uses the
        // scroller's current velocity; below that it divides the distance by the remaining
        // milliseconds.
        if (mScroller == null || duration == 0) {
            return 0;
        }
        return Build.VERSION.SDK_INT >= 14 ? (int) mScroller.getCurrVelocity() : offset / duration;
    }

    @Override
    public void scrollBy(int x, int y) {
        if (WormholeHook.isEnabled(156883116)) {
            WormholeHook.hook("7d828c6fb3c4d4a065a353cf03eaea73", x, y);
        }
        // Converts the relative move into an absolute target, clamps it and converts it back.
        // Example: scrollY 470 and y 20 give 490, clamped to 480, so only 10 px are scrolled.
        int scrollY = getScrollY();
        y += scrollY;
        if (y >= maxY) {
            y = maxY;
        } else if (y <= minY) {
            y = minY;
        }
        super.scrollBy(x, y - scrollY);
    }

    @Override
    public void scrollTo(int x, int y) {
        if (WormholeHook.isEnabled(-1162651556)) {
            WormholeHook.hook("bf57318c90e9e2d90b785e9eab1f0d07", x, y);
        }
        // Every scroll goes through here, so mCurY always stays within minY and maxY; the listener
        // hears the new value before the view actually moves.
        if (y >= maxY) {
            y = maxY;
        } else if (y <= minY) {
            y = minY;
        }
        mCurY = y;
        if (onScrollListener != null) {
            onScrollListener.onScroll(y, maxY);
        }
        super.scrollTo(x, y);
    }

    public boolean isStickied() {
        if (WormholeHook.isEnabled(-2003813295)) {
            WormholeHook.hook("b17b1a7b8e377a2c72f6ab323337fdcf");
        }
        // True only when the header has collapsed exactly to fixHeight, which clamping makes
        // reachable.
        return mCurY == maxY ? true : false;
    }

    /**
     * 计算剩余的滚动时间
     *
     * @param duration 执行动画的持续时间
     * @param timePassed 过去的时间
     * @return 剩余时间
     */
    private int calcDuration(int duration, int timePassed) {
        if (WormholeHook.isEnabled(1838212576)) {
            WormholeHook.hook("d238f2bf4934635b8a0dbfee09aaad11", duration, timePassed);
        }
        // The scroller's full duration minus the time already passed, both in milliseconds.
        return duration - timePassed;
    }

    public int getMaxY() {
        if (WormholeHook.isEnabled(132520328)) {
            WormholeHook.hook("3c2c28c3db6b761f263882540d39a459");
        }
        return maxY;
    }

    public int getCurrentY() {
        if (WormholeHook.isEnabled(-594351076)) {
            WormholeHook.hook("0b47d52a203109e44b55061456bc31ea");
        }
        return mCurY;
    }

    public boolean isScrolled() {
        if (WormholeHook.isEnabled(-1880756091)) {
            WormholeHook.hook("5f3c4fe1faec2ce4a3e5288246656a43");
        }
        // Any offset from 0 counts, even 1 px.
        return mCurY != 0 ? true : false;
    }

    public boolean isHeadTop() {
        if (WormholeHook.isEnabled(-148591158)) {
            WormholeHook.hook("06ff93aa14b2b2f2639e0d46ebd1e6cd");
        }
        return mCurY == minY ? true : false;
    }

    /**
     * 是否可以下拉刷新：纵向滑动且头部完全显示
     */
    public boolean canPtr() {
        if (WormholeHook.isEnabled(2551154)) {
            WormholeHook.hook("2c70694f6928808e60b70175424a658e");
        }
        // Needs both the last gesture to have been locked to the vertical axis and the header to
        // be fully shown.
        return verticalScrollFlag && mCurY == minY ? true : false;
    }

    public void setCurrentScrollableContainer(ScrollableContainer scrollableContainer) {
        if (WormholeHook.isEnabled(542625733)) {
            WormholeHook.hook("9b724e934803e16f5f37788a861747d1", scrollableContainer);
        }
        this.mCurrentScrollableContainer = scrollableContainer;
    }

    private View getScrollableView() {
        if (WormholeHook.isEnabled(-1019978569)) {
            WormholeHook.hook("77bcd44764d4dd07199d92354d88f5de");
        }
        // Null when no container has been set or the container has no view.
        return mCurrentScrollableContainer == null ? null : mCurrentScrollableContainer.getScrollableView();
    }

    /**
     * 列表是否已经在顶部
     */
    public boolean isTop() {
        if (WormholeHook.isEnabled(184722291)) {
            WormholeHook.hook("eaefdcb5231a33ffa9c0a2077763cc92");
        }
        // With no scrollable view it returns true, so the layout then scrolls itself as if the
        // inner view were at its top. Types outside the listed ones are judged by their own scroll
        // offset.
        View scrollableView = getScrollableView();
        if (scrollableView != null) {
            if (scrollableView instanceof AdapterView) {
                return isAdapterViewTop((AdapterView) scrollableView);
            } else if (scrollableView instanceof ScrollView) {
                return isScrollViewTop((ScrollView) scrollableView);
            }else if(scrollableView instanceof RecyclerView){
                return isRecyclerViewTop((RecyclerView) scrollableView);
            }else if(scrollableView instanceof WebView){
                return isWebViewTop((WebView) scrollableView);
            }else {
                return scrollableView.getScrollY() <= 0;
            }
        }
        return true;
    }

    /**
     * 列表置顶
     */
    public void setScrollableViewToTop() {
        if (WormholeHook.isEnabled(1132604476)) {
            WormholeHook.hook("30efc21ff5220ece826a52a140d109f6");
        }
        View scrollableView = getScrollableView();
        if (scrollableView != null) {
            if(scrollableView instanceof RecyclerView){
                ((RecyclerView)scrollableView).smoothScrollToPosition(0);
            }else {
                scrollableView.scrollTo(0, 0);
            }
        }
    }

    public boolean isRecyclerViewTop(RecyclerView rv){
        if (WormholeHook.isEnabled(-1131341608)) {
            WormholeHook.hook("8db2fa0bc65aea663230bd7b50004ddd", rv);
        }
        // An empty list counts as at top. Otherwise the first visible item must be position 0 and
        // the first attached child must sit at top 0. Layout managers other than the two handled
        // here always give false.
        if (rv != null) {
            RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
            View firstChild = rv.getChildAt(0);
            if (layoutManager instanceof LinearLayoutManager) {
                int firstItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                if(firstChild==null || (firstItemPosition == 0 && firstChild.getTop() == 0)) {
                    return true;
                }
            }else if(layoutManager instanceof StaggeredGridLayoutManager){
                // Only the first span's position is checked.
                int[] itemPositions = ((StaggeredGridLayoutManager)layoutManager).findFirstVisibleItemPositions(null);
                if(firstChild==null || (itemPositions[0] == 0 && firstChild.getTop() == 0)){
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isAdapterViewTop(AdapterView adapterView) {
        if (WormholeHook.isEnabled(-702494106)) {
            WormholeHook.hook("ce7e8b2ed71e5dbf8fe077234b0b6429", adapterView);
        }
        if (adapterView != null) {
            int firstItemPosition = adapterView.getFirstVisiblePosition();
            View firstChild = adapterView.getChildAt(0);
            // An empty view counts as at top. Otherwise position 0 must be first and flush with
            // the top edge; a null adapterView gives false.
            return firstChild == null || (firstItemPosition == 0 && firstChild.getTop() == 0);
        }
        return false;
    }

    private boolean isScrollViewTop(ScrollView scrollView) {
        if (WormholeHook.isEnabled(1272400649)) {
            WormholeHook.hook("5dbe3daea27f1a05ce436b35b0f7d47f", scrollView);
        }
        if (scrollView!=null) {
            // Any offset at or above 0 counts as the top.
            return scrollView.getScrollY() <= 0;
        }
        return false;
    }

    private boolean isWebViewTop(WebView webView){
        if (WormholeHook.isEnabled(-483828559)) {
            WormholeHook.hook("1fa245c9d85376a3c317b3fa26000924", webView);
        }
        if (webView!=null) {
            return webView.getScrollY() <= 0;
        }
        return false;
    }

    private void smoothScrollBy(int velocityY, int dy, int duration) {
        if (WormholeHook.isEnabled(850642773)) {
            WormholeHook.hook("7f9ac81e5d4bf2f375f82cf7be1457af", velocityY, dy, duration);
        }
        // Takes over the rest of an upward fling from computeScroll. AbsListView.fling exists only
        // from API 21, so older versions scroll by the remaining distance and time instead. View
        // types not listed are left unmoved.
        View scrollableView = getScrollableView();
        if (scrollableView != null) {
            if (scrollableView instanceof AbsListView) {
                AbsListView absListView = (AbsListView) scrollableView;
                if (Build.VERSION.SDK_INT >= 21) {
                    absListView.fling(velocityY);
                } else {
                    absListView.smoothScrollBy(dy, duration);
                }
            } else if (scrollableView instanceof ScrollView) {
                ScrollView scrollView = (ScrollView) scrollableView;
                scrollView.fling(velocityY);
            }else if(scrollableView instanceof RecyclerView){
                RecyclerView rv = (RecyclerView) scrollableView;
                rv.fling(0,velocityY);
            }else if(scrollableView instanceof WebView){
                WebView webView = (WebView) scrollableView;
                webView.flingScroll(0,velocityY);
            }
        }
    }

    /**
     * 滚动到底部(头部完全隐藏)
     */
    public void scrollToTop() {
        if (WormholeHook.isEnabled(-1839483224)) {
            WormholeHook.hook("f3d794fecb119ba71203c79137058692");
        }
        // Jumps straight to maxY with no animation, and only when not already stuck and no fling
        // is running.
        if (!isStickied() && mScroller.isFinished()) {
            scrollTo(0, maxY);
        }
    }

    /**
     * 滚动到头部(头部完全显示)
     */
    public void scrollToHeaderTop() {
        if (WormholeHook.isEnabled(-1550835423)) {
            WormholeHook.hook("d32f1e59cf2668882770958b77f36d42");
        }
        // Jumps to 0 with no animation; scrollTo notifies the listener.
        if (getScrollY() > 0) {
            scrollTo(0, 0);
        }
    }

    /**
     * 惯性滚动自动恢复的距离，一般是设置顶部内容模块的高度，或者顶部固定显示视图的高度
     *
     * @return autoScrollTopDelta
     */
    public int getAutoScrollTopDelta() {
        if (WormholeHook.isEnabled(284600478)) {
            WormholeHook.hook("78110d329991e179d950bed5cbef1650");
        }
        return autoScrollTopDelta;
    }

    /**
     * 惯性滚动自动恢复的距离，一般是设置顶部内容模块的高度，或者顶部固定显示视图的高度
     *
     * @param autoScrollTopDelta 距离
     */
    public void setAutoScrollTopDelta(int autoScrollTopDelta) {
        if (WormholeHook.isEnabled(815193032)) {
            WormholeHook.hook("d009801f3588c39685fc4a7d6fc98434", autoScrollTopDelta);
        }
        // Read on every computeScroll, so a change applies to the next fling that ends; 0 turns
        // the snap off.
        this.autoScrollTopDelta = autoScrollTopDelta;
    }

    public void setFixHeight(int height) {
        if (WormholeHook.isEnabled(1467722266)) {
            WormholeHook.hook("2ddd0c210cef76d607c1aa7848dea623", height);
        }
        // maxY is recomputed only in onMeasure, so a new height takes effect after the next layout
        // pass.
        this.fixHeight = height;
    }

    public int getFixHeight() {
        if (WormholeHook.isEnabled(1818368583)) {
            WormholeHook.hook("6e07ee1d0c827953efe305818f4a4b94");
        }
        return fixHeight;
    }

    /**
     * 是否正在拖动
     */
    public boolean isDraging() {
        if (WormholeHook.isEnabled(-186816217)) {
            WormholeHook.hook("4307d1333856a676fb7167cedf4998fa");
        }
        return isDraging;
    }

    /**
     * Supplies the inner view that isTop tests and that takes over flings; the view it returns can
     * change, for example when pages switch.
     */
    public interface ScrollableContainer {
        View getScrollableView();
    }
}
