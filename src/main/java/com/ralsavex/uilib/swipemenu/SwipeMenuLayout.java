/*
 * Wraps one list row in a frame that holds its content view and a menu view placed just past the
 * right edge, and slides both left to reveal the menu. The owning list passes touches to
 * processTouchEvent. A move lays the two views out by the drag offset. An up or cancel opens the
 * menu when it was flung left or dragged past half its width, and closes it otherwise. openMenu
 * and smoothCloseMenu set state and start one of two scrollers, and computeScroll picks the
 * scroller by that state and re-lays the views each frame.
 */
package com.ralsavex.uilib.swipemenu;

import android.support.v4.view.GestureDetectorCompat;
import android.support.v4.widget.ScrollerCompat;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.AbsListView;
import android.widget.FrameLayout;

public class SwipeMenuLayout extends FrameLayout {

    /**
     * These are the values of state; isOpen compares against 1, the open value.
     */
    private static final int STATE_CLOSE = 0;
    private static final int STATE_OPEN = 1;

    /**
     * X of the last down event in this layout's coordinates; moves and ups measure the drag from
     * it.
     */
    private int mDownX;
    private int state = STATE_CLOSE;
    private GestureDetectorCompat mGestureDetector;
    private GestureDetector.OnGestureListener gestureListener;
    /**
     * Set by onFling when the gesture counts as a leftward fling and cleared on each down; the up
     * case reads it to open the menu even after a short drag.
     */
    public boolean flungToOpen;
    /**
     * Both limits are pixels converted from dp. The velocity limit is negative because a leftward
     * fling has negative velocityX, so the fling must go left faster than 500 dp per second.
     */
    public int minFlingDistance = dp2px(15);
    public int minFlingVelocity = -dp2px(500);
    private View mContentView;
    private SwipeMenuView menuView;
    private Interpolator mCloseInterpolator;
    private Interpolator mOpenInterpolator;
    private int position;

    private ScrollerCompat closeScroller;
    private ScrollerCompat openScroller;
    /**
     * Offset the content had when smoothCloseMenu started; computeScroll subtracts the close
     * scroller's progress from it.
     */
    private int closeStartOffset;

    public SwipeMenuLayout(View contentView, SwipeMenuView menuView,
                           Interpolator closeInterpolator, Interpolator openInterpolator) {
        super(contentView.getContext());
        mCloseInterpolator = closeInterpolator;
        mOpenInterpolator = openInterpolator;
        mContentView = contentView;
        this.menuView = menuView;
        // Gives the menu a reference back to this layout before init adds it as a child.
        this.menuView.setLayout(this);
        init();
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
        // Forwarded so the menu view holds the same position as this layout.
        menuView.setPosition(position);
    }

    // 初始化
    private void init() {
        // 滑动操作
        gestureListener = new GestureDetector.SimpleOnGestureListener() {
            // 按下时
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true lets the detector keep tracking the gesture, so onFling can fire.
                flungToOpen = false;
                return true;
            }

            // 拖动完成时
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A fling counts only when the finger ended more than minFlingDistance left of its
                // start and moved left faster than the limit. For example, with limits of 30 px
                // and -1000 px/s, a 40 px leftward move at -1200 px/s sets the flag.
                if ((e1.getX() - e2.getX()) > minFlingDistance && velocityX < minFlingVelocity) {
                    flungToOpen = true;
                }
                return super.onFling(e1, e2, velocityX, velocityY);
            }
        };
        mGestureDetector = new GestureDetectorCompat(getContext(), gestureListener);

        // A null interpolator falls back to the scroller's default.
        if (mCloseInterpolator != null) {
            closeScroller = ScrollerCompat.create(getContext(), mCloseInterpolator);
        } else {
            closeScroller = ScrollerCompat.create(getContext());
        }
        if (mOpenInterpolator != null) {
            openScroller = ScrollerCompat.create(getContext(), mOpenInterpolator);
        } else {
            openScroller = ScrollerCompat.create(getContext());
        }

        // The row frame takes the content's requested size, so the content must already have
        // layout params.
        int width = mContentView.getLayoutParams().width;
        int height = mContentView.getLayoutParams().height;
        // An id is given only when the content has none, so an id set by the caller is kept.
        if (mContentView.getId() <= 0) {
            mContentView.setId(1);
        }
        menuView.setId(2);
        menuView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setLayoutParams(new AbsListView.LayoutParams(width, height));

        // Content is added first and the menu second, so the menu draws above the content.
        addView(mContentView);
        addView(menuView);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Returns false only when the gesture ends in a close. The detector sees each event first, so
     * onFling has set flungToOpen before the up case reads it.
     */
    public boolean processTouchEvent(MotionEvent event) {
        mGestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = (int) event.getX();
                flungToOpen = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // The value is positive when the finger has moved left. When the menu is open, its
                // width is added so the drag starts from fully open: with width 200 and the finger
                // moved right 50, the result is 150.
                int dis = (int) (mDownX - event.getX());
                if (state == STATE_OPEN) {
                    dis += menuView.getWidth();
                }
                layoutByOffset(dis);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // With menu width 200, the drag needs more than 100 px to the left, measured from
                // the down point.
                if (flungToOpen || mDownX - event.getX() > (menuView.getWidth() / 2)) {
                    openMenu();
                } else {
                    smoothCloseMenu();
                    return false;
                }
                break;
        }
        return true;
    }

    public boolean isOpen() {
        return state == 1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    /**
     * Clamps the offset to 0..menu width, shifts the content left by it, and puts the menu's left
     * edge at the content's right edge minus the offset. At full offset the menu ends exactly at
     * the content's right edge.
     */
    private void layoutByOffset(int offset) {
        if (offset > menuView.getWidth()) {
            offset = menuView.getWidth();
        }

        if (offset < 0) {
            offset = 0;
        }

        mContentView.layout(-offset, mContentView.getTop(), mContentView.getWidth() - offset, getMeasuredHeight());

        menuView.layout(mContentView.getWidth() - offset, menuView.getTop(),
                mContentView.getWidth() + menuView.getWidth() - offset, menuView.getBottom());
    }

    @Override
    public void computeScroll() {
        // state picks the scroller. Each frame the views are re-laid and another invalidate is
        // posted until that scroller finishes.
        if (state == STATE_OPEN) {
            if (openScroller.computeScrollOffset()) {
                layoutByOffset(openScroller.getCurrX());
                postInvalidate();
            }
        } else {
            if (closeScroller.computeScrollOffset()) {
                // The close scroller runs from 0 to closeStartOffset, so the offset falls from
                // closeStartOffset to 0.
                layoutByOffset(closeStartOffset - closeScroller.getCurrX());
                postInvalidate();
            }
        }
    }

    // 平滑关闭
    public void smoothCloseMenu() {
        // With no menu items nothing moves, state is kept, and no listener is called.
        if (menuView == null || menuView.getMenuCount() == 0) {
            return;
        }
        state = STATE_CLOSE;
        // The content's left is negative while shifted, so its negation is the current offset; the
        // animation lasts 100 ms.
        closeStartOffset = -mContentView.getLeft();
        closeScroller.startScroll(0, 0, closeStartOffset, 0, 100);
        if (menuView.getOnSwipeItemClickListener() != null) {
            menuView.getOnSwipeItemClickListener().onItemHide(getPosition());
        }
        postInvalidate();
    }

    // 打开菜单
    public void openMenu() {
        if (menuView == null || menuView.getMenuCount() == 0) {
            return;
        }
        state = STATE_OPEN;
        // Starts at the current offset and adds the full menu width; layoutByOffset clamps. From
        // offset 80 with width 200, the scroller runs 80 to 280 but the views stop at 200.
        openScroller.startScroll(-mContentView.getLeft(), 0, menuView.getWidth(), 0, 100);
        if (menuView.getOnSwipeItemClickListener() != null) {
            menuView.getOnSwipeItemClickListener().onItemShow(getPosition());
        }
        postInvalidate();
    }

    // 快速关闭
    public void quickCloseMenu() {
        if (menuView == null || menuView.getMenuCount() == 0) {
            return;
        }
        // Stops a close animation that is still running and snaps to closed.
        if (closeScroller.computeScrollOffset()) {
            closeScroller.abortAnimation();
            layoutByOffset(0);
        }
        // Hide is reported only when the state was open.
        if (state == STATE_OPEN) {
            state = STATE_CLOSE;
            layoutByOffset(0);
            if (menuView.getOnSwipeItemClickListener() != null) {
                menuView.getOnSwipeItemClickListener().onItemHide(getPosition());
            }
        }
    }

    public View getContentView() {
        return mContentView;
    }

    public SwipeMenuView getMenuView() {
        return menuView;
    }

    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, getContext().getResources().getDisplayMetrics());
    }

    /**
     * The menu is measured with an unspecified width, so it takes its natural width, and with
     * exactly the row's measured height.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        menuView.measure(
                MeasureSpec.makeMeasureSpec(0,
                        MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(),
                        MeasureSpec.EXACTLY));
    }

    /**
     * Places the content across the full width and the menu just past the right edge, so a fresh
     * layout shows the row closed whatever state holds.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        mContentView.layout(0, 0, getMeasuredWidth(),
                mContentView.getMeasuredHeight());

        menuView.layout(getMeasuredWidth(), 0,
                getMeasuredWidth() + menuView.getMeasuredWidth(),
                mContentView.getMeasuredHeight());
    }

    /**
     * Changes the height only when it differs, then sets the same params object back so the menu
     * lays out again.
     */
    public void setMenuHeight(int measuredHeight) {
        LayoutParams params = (LayoutParams) menuView.getLayoutParams();
        if (params.height != measuredHeight) {
            params.height = measuredHeight;
            menuView.setLayoutParams(menuView
                    .getLayoutParams());
        }
    }
}
