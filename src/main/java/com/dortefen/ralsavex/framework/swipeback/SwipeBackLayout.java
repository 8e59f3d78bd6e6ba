/*
 * A FrameLayout that wraps an activity's whole window content and lets the user drag it rightward
 * from the left edge through ViewDragHelper. SwipeDragCallback writes scrollOffset and
 * scrollPercent back into this layout as the content moves. attachToActivity moves the decor
 * view's first child into this layout and puts the layout in the decor view. While a drag or
 * settle runs, drawChild darkens the uncovered strip, and computeScroll keeps the settle animation
 * stepping.
 */
package com.dortefen.ralsavex.framework.swipeback;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class SwipeBackLayout extends FrameLayout {
    /**
     * These fields are package-private so that SwipeDragCallback can read and write them directly.
     */
    BaseActivity activity;
    ViewDragHelper dragHelper;
    ViewGroup contentView;

    /**
     * The fraction of the content width dragged so far, where 0 is at rest.
     */
    float scrollPercent;
    /**
     * The content's current left edge in pixels, which is also the width of the uncovered strip.
     */
    int scrollOffset;
    private boolean swipeEnabled = true;

    public SwipeBackLayout(Context context) {
        super(context);
        initDragHelper(context, null);
    }

    private void initDragHelper(Context context, AttributeSet attrs) {
        SwipeDragCallback dragHelperCallback = new SwipeDragCallback(this, null);
        dragHelper = ViewDragHelper.create(this, dragHelperCallback);
        // Only left-edge drags start a capture, because tryCaptureView always refuses and
        // onEdgeDragStarted does the capture.
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    public void attachToActivity(BaseActivity activity) {
        this.activity = activity;
        // The theme's windowBackground is moved onto the content view, so the content stays opaque
        // while the window behind it is see-through. If the theme has none, the id is 0.
        TypedArray a = activity.getTheme().obtainStyledAttributes(new int[] { android.R.attr.windowBackground });
        int background = a.getResourceId(0, 0);
        a.recycle();
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        ViewGroup decorChild = (ViewGroup) decorView.getChildAt(0);
        decorChild.setBackgroundResource(background);
        // The view must leave the decor view before addView, because a view with a parent cannot
        // be added elsewhere.
        decorView.removeView(decorChild);
        addView(decorChild);
        setContentView(decorChild);
        decorView.addView(this);
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean drawContent = super.drawChild(canvas, child, drawingTime);
        if (child == contentView) {
            // The shadow is drawn only during a drag or settle, and only before the content is
            // fully off-screen.
            if (scrollPercent < 1 && dragHelper.getViewDragState() != ViewDragHelper.STATE_IDLE) {
                drawShadow(canvas, child);
            }
        }
        return drawContent;
    }

    private void drawShadow(Canvas canvas, View child) {
        final int baseAlpha = 0x99;
        // 0x99 is 153. At scrollPercent 0.5, 153 × 0.5 = 76.5, which truncates to 76, and shifting
        // left 24 puts it in the alpha byte of black. The shadow fades to 0 as the drag nears the
        // full width.
        int alpha = (int) (baseAlpha * (1 - scrollPercent)) << 24;
        int color = alpha | 0x000000;

        // The clip limits the fill to the strip from x = 0 to the content's left edge.
        canvas.clipRect(0, 0, scrollOffset, getHeight());
        canvas.drawColor(color);
    }

    @Override
    public void computeScroll() {
        // continueSettling returns true while a settle is still moving, so another frame is
        // requested until it stops.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean ret = false;
        // If ViewDragHelper throws this exception, it is swallowed and the touch is not
        // intercepted.
        try {
            ret = swipeEnabled && dragHelper.shouldInterceptTouchEvent(ev);
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean ret = false;
        // Returning true keeps the rest of the gesture coming to this layout.
        if (swipeEnabled) {
            dragHelper.processTouchEvent(event);
            ret = true;
        }
        return ret;
    }

    public void setContentView(ViewGroup contentView) {
        this.contentView = contentView;
    }
}
