package com.dortefen.ralsavex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel of text entries: the entry in the middle row is the current one. The
 * wheel is dragged and flung with the finger and always comes to rest on an entry. Subclasses
 * draw each visible entry in {@link #drawItem} (for example on a drum, as {@link Wheel3DView}
 * does) and may change the preferred size.
 */
public abstract class WheelView extends View {

    private static final int DEFAULT_VISIBLE_ITEMS = 5;
    private static final int DEFAULT_TEXT_SIZE_SP = 18;
    private static final int DEFAULT_ITEM_HEIGHT_DP = 44;

    /** Paint of the entry texts, centred; subclasses set its color before drawing. */
    protected final TextPaint mPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /** Scroll position of the wheel. */
    protected final WheelScroller mScroller;
    /** Height of one entry in px. */
    protected int itemHeight;
    /** Top and bottom of the middle (selected) row in px. */
    protected int upperLimit;
    protected int lowerLimit;
    /** Centre of the inner area in px. */
    protected int centerX;
    protected int centerY;
    /** Distance from the text's centre line to its baseline, as drawn with mPaint. */
    protected float baseline;

    private final List<CharSequence> entries = new ArrayList<>();
    private int visibleItems = DEFAULT_VISIBLE_ITEMS;
    private int selectedColor = Color.parseColor("#333333");
    private int unselectedColor = Color.parseColor("#999999");

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXT_SIZE_SP,
                getResources().getDisplayMetrics()));
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_ITEM_HEIGHT_DP,
                getResources().getDisplayMetrics());
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        baseline = (metrics.ascent + metrics.descent) / 2;
        mScroller = new WheelScroller(context);
    }

    /** Draws the entry at index, offset px past its resting place. */
    public abstract void drawItem(Canvas canvas, int index, int offset);

    public void setEntries(List<? extends CharSequence> list) {
        entries.clear();
        if (list != null) {
            entries.addAll(list);
        }
        mScroller.setCurrentIndex(0);
        requestLayout();
        invalidate();
    }

    public int getItemCount() {
        return entries.size();
    }

    /** The entry at index, or null outside the entries. */
    public CharSequence getCharSequence(int index) {
        return index >= 0 && index < entries.size() ? entries.get(index) : null;
    }

    public int getCurrentIndex() {
        return mScroller.getItemIndex();
    }

    public void setCurrentIndex(int index) {
        mScroller.setCurrentIndex(index);
        invalidate();
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    public void setVisibleItems(int visibleItems) {
        this.visibleItems = Math.max(1, visibleItems);
        requestLayout();
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        invalidate();
    }

    public int getUnselectedColor() {
        return unselectedColor;
    }

    public void setUnselectedColor(int unselectedColor) {
        this.unselectedColor = unselectedColor;
        invalidate();
    }

    /** Width wanted for the widest entry, with the padding. */
    public int getPrefWidth() {
        float widest = 0;
        for (CharSequence entry : entries) {
            widest = Math.max(widest, mPaint.measureText(entry, 0, entry.length()));
        }
        return (int) Math.ceil(widest) + getPaddingLeft() + getPaddingRight();
    }

    /** Height wanted for the visible entries, with the padding. */
    public int getPrefHeight() {
        return itemHeight * visibleItems + getPaddingTop() + getPaddingBottom();
    }

    /** How many entries fit in the measured height. */
    public int getPrefVisibleItems() {
        return (getMeasuredHeight() - getPaddingTop() - getPaddingBottom()) / itemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(getPrefWidth(), widthMeasureSpec),
                resolveSize(getPrefHeight(), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = (w + getPaddingLeft() - getPaddingRight()) / 2;
        centerY = (h + getPaddingTop() - getPaddingBottom()) / 2;
        upperLimit = centerY - itemHeight / 2;
        lowerLimit = centerY + itemHeight / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (entries.isEmpty()) {
            return;
        }
        int index = mScroller.getItemIndex();
        int offset = mScroller.getItemOffset();
        int half = getPrefVisibleItems() / 2 + 1;
        for (int i = index - half; i <= index + half; i++) {
            drawItem(canvas, i, offset);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mScroller.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            invalidate();
        }
    }

    /**
     * The scroll position of the wheel in px (entry index times itemHeight plus the offset), moved
     * by drags and flings and brought to rest on an entry.
     */
    protected class WheelScroller {
        private final OverScroller scroller;
        private final int touchSlop;
        private final int minFlingVelocity;
        private final int maxFlingVelocity;
        private VelocityTracker velocityTracker;
        private float lastY;
        private boolean dragging;
        private int position;

        WheelScroller(Context context) {
            scroller = new OverScroller(context);
            ViewConfiguration configuration = ViewConfiguration.get(context);
            touchSlop = configuration.getScaledTouchSlop();
            minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
            maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        }

        private int maxPosition() {
            return Math.max(0, (entries.size() - 1) * itemHeight);
        }

        /** The entry nearest to the middle row. */
        public int getItemIndex() {
            if (itemHeight <= 0) {
                return 0;
            }
            return (position + itemHeight / 2) / itemHeight;
        }

        /** How far in px the wheel stands past the resting place of getItemIndex. */
        public int getItemOffset() {
            return position - getItemIndex() * itemHeight;
        }

        void setCurrentIndex(int index) {
            scroller.forceFinished(true);
            int count = entries.size();
            int clamped = count == 0 ? 0 : Math.max(0, Math.min(index, count - 1));
            position = clamped * itemHeight;
        }

        boolean computeScrollOffset() {
            if (!scroller.computeScrollOffset()) {
                return false;
            }
            position = scroller.getCurrY();
            if (scroller.isFinished() && !dragging) {
                settle();
            }
            return true;
        }

        private void settle() {
            int target = Math.max(0, Math.min(getItemIndex() * itemHeight, maxPosition()));
            if (target != position) {
                scroller.startScroll(0, position, 0, target - position, 200);
            }
        }

        boolean onTouchEvent(MotionEvent event) {
            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain();
            }
            velocityTracker.addMovement(event);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    scroller.forceFinished(true);
                    lastY = event.getY();
                    dragging = false;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float dy = event.getY() - lastY;
                    if (!dragging && Math.abs(dy) > touchSlop) {
                        dragging = true;
                    }
                    if (dragging) {
                        position = Math.max(0, Math.min(position - (int) dy, maxPosition()));
                        lastY = event.getY();
                        invalidate();
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    int velocity = (int) velocityTracker.getYVelocity();
                    velocityTracker.recycle();
                    velocityTracker = null;
                    dragging = false;
                    if (Math.abs(velocity) > minFlingVelocity) {
                        scroller.fling(0, position, 0, -velocity, 0, 0, 0, maxPosition());
                    } else {
                        settle();
                    }
                    invalidate();
                    return true;
                default:
                    return false;
            }
        }
    }
}
