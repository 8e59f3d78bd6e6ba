package com.dortefen.ralsavex.view.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * A vertical layout whose first child is a header that scrolls away while the rest (a tab row and
 * the pages) sticks at the top: an upward drag first scrolls the header out, then the shown page's
 * list; a downward drag scrolls the header back in once that list is at its top, which
 * {@link #getHelper()} tells from the page registered with it.
 */
public class StickyLayout extends LinearLayout {

    private final ScrollHelper helper = new ScrollHelper();
    private final int touchSlop;
    private View headView;
    private int maxY;
    private float downX;
    private float downY;
    private float lastY;
    private boolean draggingHeader;

    public StickyLayout(Context context) {
        this(context, null);
    }

    public StickyLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ScrollHelper getHelper() {
        return helper;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        headView = getChildCount() > 0 ? getChildAt(0) : null;
        if (headView != null) {
            measureChildWithMargins(headView, widthMeasureSpec, 0, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
            maxY = headView.getMeasuredHeight();
        } else {
            maxY = 0;
        }
        // The layout is one header taller than its box, so the pages fill the box once the header
        // is scrolled out.
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec) + maxY, MeasureSpec.EXACTLY));
    }

    /** Whether the header is fully scrolled out and the tab row sticks at the top. */
    public boolean isStickied() {
        return getScrollY() >= maxY;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastY = downY;
                draggingHeader = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = ev.getY() - downY;
                if (Math.abs(dy) > touchSlop && Math.abs(dy) > dx) {
                    // Upward while the header shows, or downward with the page's list at its top.
                    if ((dy < 0 && !isStickied()) || (dy > 0 && getScrollY() > 0 && helper.isTop())) {
                        draggingHeader = true;
                        lastY = ev.getY();
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!draggingHeader) {
                    onInterceptTouchEvent(ev);
                }
                if (draggingHeader) {
                    scrollBy(0, (int) (lastY - ev.getY()));
                    lastY = ev.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                draggingHeader = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, Math.max(0, Math.min(maxY, y)));
    }
}
