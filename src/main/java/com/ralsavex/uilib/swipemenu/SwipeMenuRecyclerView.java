/*
 * Extends a RecyclerView so that a horizontal drag slides the row under the finger open or shut,
 * while vertical drags scroll the list. dispatchTouchEvent notes whether a down landed during a
 * fling, and sends touches that miss an open menu straight to onTouchEvent. onTouchEvent tracks
 * one row in mTouchView and a gesture state in mTouchState, which the first moves decide. It feeds
 * swipe events to the row and sends the list a cancel instead. It reports swipe start and end to a
 * SwipeListener and taps to an item click listener.
 */
package com.ralsavex.uilib.swipemenu;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.AdapterView;

import com.ralsavex.uilib.common.BaseRecyclerView;

public class SwipeMenuRecyclerView extends BaseRecyclerView {
    private AdapterView.OnItemClickListener onItemClickListener;
    private SwipeListener swipeListener;
    private SwipeMenuLayout mTouchView;
    private float mDownX;
    private float mDownY;
    /**
     * 0 until the direction is known, 1 horizontal swipe fed to the row, 2 vertical scroll, 3 a
     * down that closed another row's open menu, after which the rest of the gesture goes to the
     * list.
     */
    private int mTouchState;
    /**
     * Adapter position of the tracked row, or -1.
     */
    private int mTouchPosition;
    /**
     * Both limits hold dp values until init converts them to pixels; they decide whether a move is
     * vertical or horizontal.
     */
    private int MAX_Y = 5;
    private int MAX_X = 3;
    private final Interpolator DEFAULT_INTERPOLATOR = new AccelerateInterpolator();
    private Interpolator mCloseInterpolator = DEFAULT_INTERPOLATOR;
    private Interpolator mOpenInterpolator = DEFAULT_INTERPOLATOR;
    private boolean swipeEnabled = true;
    /**
     * True when a down came while the list was settling with no row tracked. That gesture then
     * goes only to the list, so it stops the fling without swiping or clicking.
     */
    private boolean scrollingOnDown = false;

    public SwipeMenuRecyclerView(Context context) {
        super(context);
        init();
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    public void init() {
        super.init();
        // Converts the dp limits once; at density 2, 3 dp and 5 dp become 6 and 10 px.
        MAX_X = dp2px(MAX_X);
        MAX_Y = dp2px(MAX_Y);
        mTouchState = 0;
    }

    public void setCloseInterpolator(Interpolator interpolator) {
        mCloseInterpolator = interpolator;
    }

    public void setOpenInterpolator(Interpolator interpolator) {
        mOpenInterpolator = interpolator;
    }

    public Interpolator getOpenInterpolator() {
        return mOpenInterpolator;
    }

    public Interpolator getCloseInterpolator() {
        return mCloseInterpolator;
    }

    /**
     * If user can swipe cell
     *
     * @param swipeEnabled true can swipe
     */
    public void setSwipeEnabled(boolean swipeEnabled) {
        if (this.swipeEnabled == swipeEnabled) {
            return;
        }
        this.swipeEnabled = swipeEnabled;
        // Turning swipe off closes any open menu.
        if (!this.swipeEnabled) {
            smoothCloseMenu();
        }
    }

    /**
     * Walks the children from last to first so the top-most hit wins; getHitRect overwrites the
     * starting rect. Returns -1 when no visible child holds the point.
     */
    private int pointToPosition(float x, float y) {
        Rect frame = new Rect(0, 0, (int) x, (int) y);

        for (int i = getChildCount() - 1; i >= 0; i--) {
            final View child = getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                child.getHitRect(frame);
                if (frame.contains((int) x, (int) y)) {
                    return getChildAdapterPosition(child);
                }
            }
        }
        return -1;
    }

    /**
     * Callers subtract this from an adapter position to get a child index, which relies on the
     * children being in adapter order. Returns -1 when no child is visible.
     */
    private int getFirstVisiblePosition() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() != View.VISIBLE) {
                continue;
            }
            return getChildAdapterPosition(child);
        }
        return -1;
    }

    private int getLastVisiblePosition() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            final View child = getChildAt(i);
            if (child.getVisibility() != View.VISIBLE) {
                continue;
            }
            return getChildAdapterPosition(child);
        }
        return -1;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Decided once per gesture, on its down.
            scrollingOnDown = (mTouchView == null && getScrollState() == SCROLL_STATE_SETTLING);
        }
        // While a menu is open, touches off that menu skip the children and go straight to
        // onTouchEvent, so the rows see none of them. Touches on the menu dispatch normally, so
        // its items receive them.
        if (mTouchView != null && mTouchView.isOpen() && !isTouchOnMenu(ev, mTouchView)) {
            return onTouchEvent(ev);
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) {
            return super.onTouchEvent(ev);
        }
        // Non-down events with no tracked row go to the list.
        if (ev.getAction() != MotionEvent.ACTION_DOWN && mTouchView == null) {
            return super.onTouchEvent(ev);
        }
        if (scrollingOnDown) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                int oldPos = mTouchPosition;
                mDownX = ev.getX();
                mDownY = ev.getY();
                mTouchState = 0;
                mTouchPosition = pointToPosition(ev.getX(), ev.getY());

                // A down on the row that is already open resumes the swipe there, so the user can
                // drag it shut.
                if (mTouchPosition == oldPos && mTouchView != null
                        && mTouchView.isOpen()) {
                    mTouchState = 1;
                    mTouchView.processTouchEvent(ev);
                    return true;
                }

                // For -1 or any other out-of-range index, getChildAt gives null, and no new row is
                // tracked.
                View view = getChildAt(mTouchPosition - getFirstVisiblePosition());

                // A down elsewhere while another row is open closes that row and ends its swipe;
                // state 3 hands the rest of the gesture to the list.
                if (mTouchView != null && mTouchView.isOpen()) {

                    if (mTouchView != null) {
                        mTouchView.smoothCloseMenu();
                        // The row stays open, and stays tracked, only when it has no menu items
                        // and its close returned early.
                        if (!mTouchView.isOpen()) {
                            mTouchPosition = -1;
                            mTouchView = null;
                        }
                    }

                    if (this.swipeListener != null) {
                        swipeListener.onSwipeEnd(oldPos);
                    }

                    mTouchState = 3;

                    return super.onTouchEvent(ev);

                }
                if (view instanceof SwipeMenuLayout) {
                    mTouchView = (SwipeMenuLayout) view;
                }
                if (mTouchView != null) {
                    mTouchView.processTouchEvent(ev);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = Math.abs((ev.getY() - mDownY));
                float dx = Math.abs((ev.getX() - mDownX));
                // During a swipe the row gets each move, and the list gets a cancel instead, so it
                // neither scrolls nor keeps a pressed state. The event's action is changed in
                // place.
                if (mTouchState == 1) {
                    if (mTouchView != null) {
                        mTouchView.processTouchEvent(ev);
                    }
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(ev);
                    return true;
                } else if (mTouchState == 0) {
                    // Vertical is checked first, so a diagonal move past both limits scrolls the
                    // list.
                    if (Math.abs(dy) > MAX_Y) {
                        mTouchState = 2;
                    } else if (dx > MAX_X) {
                        mTouchState = 1;
                        if (this.swipeListener != null) {
                            swipeListener.onSwipeStart(mTouchPosition);
                        }
                    }
                } else if (mTouchState == 3) {
                    return super.onTouchEvent(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
                // The row decides between open and close. If it ends closed it is forgotten, so
                // onSwipeEnd then receives -1.
                if (mTouchState == 1) {
                    if (mTouchView != null) {
                        mTouchView.processTouchEvent(ev);

                        if (!mTouchView.isOpen()) {
                            mTouchPosition = -1;
                            mTouchView = null;
                        }
                    }
                    if (this.swipeListener != null) {
                        swipeListener.onSwipeEnd(mTouchPosition);
                    }

                    ev.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(ev);
                    return true;
                } else if (mTouchState == 2) {
                    mTouchView = null;
                    break;
                } else if (mTouchState == 3) {
                    return super.onTouchEvent(ev);
                }
                // A plain tap: the position is recomputed at the up point and passed with a null
                // parent and id 0.
                if (!scrollingOnDown) {
                    if (mTouchView != null && onItemClickListener != null) {
                        mTouchPosition = pointToPosition(ev.getX(), ev.getY());
                        onItemClickListener.onItemClick(null, mTouchView, mTouchPosition, 0);
                    }
                }
                mTouchView = null;
                break;
            case MotionEvent.ACTION_CANCEL:
                if (mTouchState == 1) {
                    if (mTouchView != null) {
                        mTouchView.processTouchEvent(ev);

                        if (!mTouchView.isOpen()) {
                            mTouchPosition = -1;
                            mTouchView = null;
                        }
                    }
                    if (this.swipeListener != null) {
                        swipeListener.onSwipeEnd(mTouchPosition);
                    }

                    ev.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(ev);
                    return true;
                } else if (mTouchState == 3) {
                    return super.onTouchEvent(ev);
                }
                mTouchView = null;

                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Checks that the row under the touch is this layout, then compares only x: the event x plus
     * the list's window x, against the menu's span in window coordinates. With the list at window
     * x 0 and the menu at 880 with width 200, x 950 is on the menu and 870 is not.
     */
    private boolean isTouchOnMenu(MotionEvent ev, SwipeMenuLayout swipeMenuLayout) {
        if (ev == null || swipeMenuLayout == null || swipeMenuLayout.getMenuView() == null) {
            return false;
        }

        int position = pointToPosition(ev.getX(), ev.getY());

        int firstVisiblePosition = getFirstVisiblePosition();
        View child = getChildAt(position - firstVisiblePosition);
        if (child != swipeMenuLayout) {
            return false;
        }

        int[] loc = new int[2];
        swipeMenuLayout.getMenuView().getLocationInWindow(loc);

        int[] listLoc = new int[2];
        getLocationInWindow(listLoc);
        int touchX = (int) ev.getX() + listLoc[0];

        return loc[0] <= touchX && touchX <= loc[0] + swipeMenuLayout.getMenuView().getWidth();
    }

    /**
     * if there exists an opened menu, close it.
     */
    public void smoothCloseMenu() {
        // Forgets the row after closing it, so the next touch starts fresh.
        if (mTouchView != null && mTouchView.isOpen()) {
            mTouchView.smoothCloseMenu();
            mTouchView = null;
        }
    }

    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, getContext().getResources().getDisplayMetrics());
    }

    public void setOnSwipeListener(SwipeListener listener) {
        this.swipeListener = listener;
    }

    /**
     * onSwipeStart fires when a move first passes the horizontal limit. onSwipeEnd fires when a
     * swipe ends or a down closes another row, with -1 when the row ended closed.
     */
    public interface SwipeListener {

        void onSwipeStart(int position);

        void onSwipeEnd(int position);
    }

}
