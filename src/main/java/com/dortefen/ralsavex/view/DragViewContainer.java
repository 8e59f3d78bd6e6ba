/*
 * Lets the user drag the first child of this FrameLayout around inside the container's padding and
 * keeps it where it was dropped. Touch events go through onInterceptTouchEvent and onTouchEvent
 * into a ViewDragHelper built in init. Its callback clamps each proposed position, then stores the
 * new spot as the child's margins through setLayout so a later layout pass does not move the child
 * back, and finally notifies the DragCallback. setOriginPosition uses the same margin path to
 * place the child before any drag. Most methods first ask PatchProxy and return early with its
 * result when the call is reported as supported.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.customview.widget.ViewDragHelper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 支持拖动子View的容器
 */

public class DragViewContainer extends FrameLayout {
    /**
     * Static hook handed to every PatchProxy.proxy call in this class, so a single value governs
     * all instances.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Created once in init and used by both touch methods; all drag handling goes through it.
     */
    private ViewDragHelper mDragHelper;
    private static final String TAG = "DragViewContainer";
    /**
     * Optional listener; while it is null, moves are not reported.
     */
    private DragCallback dragCallback;

    public DragViewContainer(@NonNull Context context) {
        this(context, null);
    }

    public DragViewContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain to this one, so init runs exactly once per instance.
     */
    public DragViewContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29971, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The callback keeps no state of its own and reads sizes and padding from this container
        // on each call, so a change in either applies from the next drag step.
        mDragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            // Accepts every child and every pointer, so whichever child is under the touch gets
            // captured.
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{child, new Integer(pointerId)}, this, changeQuickRedirect, false, 29979, new Class[]{View.class, Integer.TYPE}, Boolean.TYPE);
                if (proxy.isSupported) {
                    return ((Boolean) proxy.result).booleanValue();
                }
                child.getLeft();
                child.getTop();
                return true;
            }

            // Holds the child's left edge between the left padding and the point where the child's
            // right edge meets the right padding.
            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                Object[] objArr = {child, new Integer(left), new Integer(dx)};
                ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
                Class[] clsArr = new Class[3];
                clsArr[0] = View.class;
                Class cls = Integer.TYPE;
                clsArr[1] = cls;
                clsArr[2] = cls;
                PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 29977, clsArr, cls);
                if (proxy.isSupported) {
                    return ((Integer) proxy.result).intValue();
                }
                int paddingLeft = getPaddingLeft();
                // child移动边界
                int leftBound = getWidth() - child.getWidth() - getPaddingRight();
                // For a 1000 px wide container with 20 px left and 30 px right padding and a 200
                // px child, leftBound is 770, so a proposed left of -5 becomes 20 and a proposed
                // left of 900 becomes 770.
                return Math.min(Math.max(left, paddingLeft), leftBound);
            }

            // Same clamp on the vertical axis. If the child is taller than the padded space,
            // topBound falls below paddingTop and min returns topBound, so the top edge sits above
            // the top padding.
            @Override
            public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
                Object[] objArr = {child, new Integer(top), new Integer(dy)};
                ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
                Class[] clsArr = new Class[3];
                clsArr[0] = View.class;
                Class cls = Integer.TYPE;
                clsArr[1] = cls;
                clsArr[2] = cls;
                PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 29978, clsArr, cls);
                if (proxy.isSupported) {
                    return ((Integer) proxy.result).intValue();
                }
                int paddingTop = getPaddingTop();
                // child移动边界
                int topBound = getHeight() - child.getHeight() - getPaddingBottom();
                return Math.min(Math.max(top, paddingTop), topBound);
            }

            // A range above zero tells ViewDragHelper the child can move on this axis, which it
            // needs before it will start a drag over a child that handles clicks itself. The value
            // is the width left over after the child and both paddings.
            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{child}, this, changeQuickRedirect, false, 29980, new Class[]{View.class}, Integer.TYPE);
                if (proxy.isSupported) {
                    return ((Integer) proxy.result).intValue();
                }
                return getMeasuredWidth() - child.getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
            }

            // Vertical counterpart built from measured sizes; a child that fills the padded height
            // gives zero.
            @Override
            public int getViewVerticalDragRange(@NonNull View child) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{child}, this, changeQuickRedirect, false, 29981, new Class[]{View.class}, Integer.TYPE);
                if (proxy.isSupported) {
                    return ((Integer) proxy.result).intValue();
                }
                return getMeasuredHeight() - child.getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
            }

            // ViewDragHelper has already offset the child by this point. The new spot is written
            // into the child's margins so the next layout keeps it there, and only then is the
            // listener told.
            @Override
            public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
                Object[] objArr = {changedView, new Integer(left), new Integer(top), new Integer(dx), new Integer(dy)};
                ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
                Class[] clsArr = new Class[5];
                clsArr[0] = View.class;
                Class cls = Integer.TYPE;
                clsArr[1] = cls;
                clsArr[2] = cls;
                clsArr[3] = cls;
                clsArr[4] = cls;
                if (PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 29982, clsArr, Void.TYPE).isSupported) {
                    return;
                }
                // The right and bottom margins are the space left on the far sides. With a 1000 px
                // wide container, left 300 and a 200 px child, the right margin is 500.
                int right = getMeasuredWidth() - left - changedView.getMeasuredWidth();
                int bottom = getMeasuredHeight() - top - changedView.getMeasuredHeight();
                setLayout(left, top, right, bottom, changedView);
                // Runs on every step of a drag, after the margins are updated.
                if (dragCallback != null) {
                    dragCallback.onDragCallback();
                }
                super.onViewPositionChanged(changedView, left, top, dx, dy);
            }
        });
    }

    /**
     * 设置被拖动子view的布局
     *
     * @param left                   left
     * @param top                    top
     * @param right                  right
     * @param bottom                 bottom
     * @param useLayoutParamsChildAt useLayoutParamsChildAt
     */
    private void setLayout(int left, int top, int right, int bottom, View useLayoutParamsChildAt) {
        Object[] objArr = {new Integer(left), new Integer(top), new Integer(right), new Integer(bottom), useLayoutParamsChildAt};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[5];
        Class cls = Integer.TYPE;
        clsArr[0] = cls;
        clsArr[1] = cls;
        clsArr[2] = cls;
        clsArr[3] = cls;
        clsArr[4] = View.class;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 29973, clsArr, Void.TYPE).isSupported) {
            return;
        }
        // FrameLayout's own child params extend MarginLayoutParams, so the cast holds for its
        // children. setLayoutParams re-applies the params and requests a new layout.
        MarginLayoutParams lay = (MarginLayoutParams) useLayoutParamsChildAt.getLayoutParams();
        lay.setMargins(left, top, right, bottom);
        useLayoutParamsChildAt.setLayoutParams(lay);
    }

    /**
     * Lets the helper decide whether a gesture becomes a drag. Once it does, this returns true and
     * the rest of the gesture comes to onTouchEvent instead of the child.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 29974, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    /**
     * Feeds every event to the helper, then claims the gesture only when the touch lies over the
     * first child. Returning false for a down event outside it means the container gets no further
     * events of that gesture, so a drag can only start on that child.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 29975, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        mDragHelper.processTouchEvent(event);
        View childAt = getChildAt(0);
        boolean touchChild = mDragHelper.isViewUnder(childAt, (int) event.getX(), (int) event.getY());
        return touchChild;
    }

    /**
     * Called from onViewPositionChanged on each move of a dragged child; it carries no position,
     * so a listener has to read the child's position itself.
     */
    public interface DragCallback {
        void onDragCallback();
    }

    /**
     * Replaces any earlier listener; passing null stops the reports.
     */
    public void setOnDragCallback(DragCallback callback) {
        dragCallback = callback;
    }


    /**
     * 设置拖动的最初始的位置，与父容器的left与top对应
     *
     * @param left left偏移量
     * @param top  top偏移量
     */
    public void setOriginPosition(int left, int top) {

        Object[] objArr = {new Integer(left), new Integer(top)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[2];
        Class cls = Integer.TYPE;
        clsArr[0] = cls;
        clsArr[1] = cls;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 29972, clsArr, Void.TYPE).isSupported) {
            return;
        }
        // Only the first child is placed, and with no child nothing happens. Measured sizes are
        // used, so this belongs after measurement; before that, the right and bottom margins are
        // computed from zero widths. Unlike a drag, the position is not clamped to the padding.
        View child = getChildAt(0);
        if (child != null) {
            int actualLeft = left;
            int actualTop = top;
            // For a 1000 x 800 container, a 200 x 100 child and origin (50, 60), the margins
            // become 50, 60, 750 and 640.
            int actualRight = getMeasuredWidth() - actualLeft - child.getMeasuredWidth();
            int actualBottom = getMeasuredHeight() - actualTop - child.getMeasuredHeight();
            setLayout(actualLeft, actualTop, actualRight, actualBottom, child);
        }

    }

}
