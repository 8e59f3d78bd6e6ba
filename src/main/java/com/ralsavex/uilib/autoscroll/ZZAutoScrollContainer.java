/*
 * A horizontal carousel layout that shows a looping list of item views, attaching and drawing only
 * the item at currentIndex and the one after it, with scrollOffset (0 up to the measured width)
 * giving how far the view has moved between them. Touch moves feed scrollByDelta, which wraps the
 * index and offset; on release a target is chosen from velocity and distance and animateToIndex
 * runs a ValueAnimator whose updates also go through scrollByDelta. When the animation reaches its
 * target the listener is told and, while on screen, ScrollHandler is posted after
 * autoScrollInterval to advance one item. The scrolling, onScreen and loopEnabled flags are shared
 * with that handler to coordinate touch, animation and ticks.
 */
package com.ralsavex.uilib.autoscroll;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.interfacedef.IViewStateInScreenListener;

import app.autoscroll.AutoScrollStyleable;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;
import app.ext.collection.list.ModuloListKt;

import java.util.ArrayList;

public class ZZAutoScrollContainer extends ZZFrameLayout implements ValueAnimator.AnimatorUpdateListener, IViewStateInScreenListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Converted from dp to pixels once when the class loads; getTargetIndex compares the release
     * velocity in pixels per second against it, and the swipe distance against the 25 dp value
     * below.
     */
    public static final float flingVelocityThreshold = UtilRegistry.getMathUtil().dp2px(400.0f);//快速滑动速度
    public static final float swipeDistanceThreshold = UtilRegistry.getMathUtil().dp2px(25.0f);//快速滑动距离

    //item
    public ArrayList<? extends View> items;//item

    //动画
    public float scrollOffset;//滑动的距离
    /**
     * Index of the item shown at offset 0; the other drawn item is the one after it, wrapping to 0
     * past the end.
     */
    public int currentIndex;//当前位置
    public ValueAnimator scrollAnimator;//动画
    /**
     * Either 0 (settle back on currentIndex) or the measured width (advance one item);
     * onAnimationUpdate ends the scroll when the animated value equals it.
     */
    public float animationTarget;//目标值[animator]
    /**
     * Milliseconds for a full-width move at speed 1; animateToIndex scales it by the remaining
     * distance.
     */
    public int scrollDuration = 200;//scroll 速度

    //滑动相关
    public Boolean loopEnabled = Boolean.TRUE;//循环
    public VelocityTracker velocityTracker = null;//滑动速度计算 [swipe]
    public boolean canAutoScroll = false;//自动滚动开关
    /**
     * Ids of pointers still down, in the order they went down; the last one is the pointer whose
     * motion scrolls the view.
     */
    public ArrayList<Integer> pointerIds = new ArrayList<>();//pointerId [multitouch]
    /**
     * Last recorded position of the followed pointer; moveX and moveY measure from it.
     */
    public PointF touchPoint = new PointF();//触摸的point [multitouch]
    public IZZAutoScrollListener scrollListener;//滚动监听
    public IClickItemListener clickListener;//item 点击监听
    public int autoScrollInterval = 5000;//自动滚动时间间隔
    /**
     * Used only by getTargetIndex to measure the total swipe distance since ACTION_DOWN.
     */
    public float downX = 0;//记录down下去的x,判断是否是快速滑动
    /**
     * True from a touch or tick start until the animation reaches its target; while it is true,
     * ticks and enterScreen start no other auto-scroll.
     */
    public boolean scrolling = false;//开关,防止重复调用
    public boolean onScreen = false;//view 是否在屏幕上

    //判断whenToDrawed
    public int lastIndex = -1;//上次位置
    /**
     * When true, the next item is drawn first and currentIndex's item on top; it is set after
     * moving back one item and cleared once the offset returns to exactly 0.
     */
    public boolean drawReversed;//逆序绘制

    //拖动
    public int touchSlop = UtilRegistry.getMathUtil().dp2px(2.0f);
    public boolean isDragging = false;//判断当前是否处于拖动状态

    //自动滚动任务
    public Handler handler = new ScrollHandler(ZZAutoScrollContainer.this, Looper.myLooper());

    public static int middleIndexOf(ZZAutoScrollContainer zzAutoScrollContainer) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{zzAutoScrollContainer}, null, changeQuickRedirect, true, 90173, new Class[]{ZZAutoScrollContainer.class}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        return zzAutoScrollContainer.getCurrentMiddleIndex();
    }

    /**
     * Without attributes, canAutoScroll stays false and the duration and interval keep their
     * defaults of 200 ms and 5000 ms until changed.
     */
    public ZZAutoScrollContainer(@NonNull Context context) {
        super(context);
    }

    public ZZAutoScrollContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, AutoScrollStyleable.AutoScroll);
        canAutoScroll = ta.getBoolean(AutoScrollStyleable.AutoScroll_canAutoScroll, false);
        scrollDuration = ta.getInteger(AutoScrollStyleable.AutoScroll_scrollAnimationDuration, scrollDuration);
        autoScrollInterval = ta.getInteger(AutoScrollStyleable.AutoScroll_autoScrollSpace, autoScrollInterval);
        ta.recycle();
    }

    /**
     * This variant reads only canAutoScroll from the attributes, so duration and interval keep
     * their defaults even when set in XML.
     */
    public ZZAutoScrollContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, AutoScrollStyleable.AutoScroll);
        canAutoScroll = ta.getBoolean(AutoScrollStyleable.AutoScroll_canAutoScroll, false);
        ta.recycle();
    }

    /**
     * Always reports that it can scroll horizontally in either direction, which matches a list
     * that wraps and has no end.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        return true;
    }


    /**
     * tracked 追踪所有的pointerId
     *
     * @param ev MotionEvent
     */
    public final void addPointerId(MotionEvent ev) {
        if (PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 90159, new Class[]{MotionEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Uses the action index, so on ACTION_POINTER_DOWN the id recorded is that of the finger
        // that just went down.
        pointerIds.add(Integer.valueOf(ev.getPointerId(ev.getActionIndex())));
    }

    public final void clearPointerIds() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90161, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        pointerIds.clear();
    }

    public void setOnClickItemListener(IClickItemListener listener) {
        // A null listener is ignored, so an existing click listener cannot be cleared through this
        // method.
        if (listener == null) {
            return;
        }
        this.clickListener = listener;
    }

    /**
     * 滚动
     *
     * @param delta distance
     */
    public void scrollByDelta(float delta) {
        if (!PatchProxy.proxy(new Object[]{new Float(delta)}, this, changeQuickRedirect, false, 90164, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            // The delta is negated: a finger moving right (positive delta) lowers scrollOffset and
            // reveals the previous item.
            delta = -delta;
            if (items == null) {
                return;
            }
            // Fewer than two items, or a view not yet measured, leaves all state, listeners and
            // drawing unchanged.
            if (items.size() < 2) {
                return;
            }
            if (getMeasuredWidth() <= 0) {
                return;
            }

            scrollOffset += delta;

            // Wrapping back: with width 1000, currentIndex 0, three items and offset 100, a delta
            // of +300 gives -200, so currentIndex becomes 2 and the offset 800.
            if (scrollOffset < 0) {
                int maxLeft = currentIndex - 1 < 0 ? items.size() : currentIndex;
                currentIndex = maxLeft - 1;
                scrollOffset = getMeasuredWidth() + scrollOffset;
            }

            // Wrapping forward: an offset that reaches the width moves to the next index (modulo
            // size) and subtracts one width; each check wraps at most once per call.
            if (scrollOffset >= getMeasuredWidth()) {
                currentIndex = ++currentIndex % items.size();
                scrollOffset -= getMeasuredWidth();
            }

            if (scrollListener != null) {
                // Position is reported as a fractional index; for example, currentIndex 2 with
                // offset 800 of 1000 gives 2.8.
                scrollListener.onScroll(delta, currentIndex + scrollOffset / getMeasuredWidth());
            }

            // drawReversed is recomputed only when the index changed since the previous call; it
            // becomes true when the new index is the one just before the old, e.g. 0 to 2 with
            // three items, since (2 + 1) % 3 == 0.
            boolean neighbor = lastIndex != currentIndex && lastIndex != -1;
            if (neighbor) {
                drawReversed = (currentIndex + 1) % items.size() == lastIndex;
            }
            lastIndex = currentIndex;
            // At offset exactly 0 the reversed order is dropped.
            drawReversed = drawReversed && scrollOffset != 0;

            // lastIndex equals currentIndex here; both visible items are attached on demand so
            // dispatchDraw can draw them.
            if (items.get(lastIndex).getParent() == null) {
                addView(items.get(currentIndex));
            }
            if (ModuloListKt.getModuloList(items, currentIndex + 1).getParent() == null) {
                addView(ModuloListKt.getModuloList(items, currentIndex + 1));
            }

            // Redraws so that dispatchDraw and the listener's beforeDrawView see the new index and
            // offset.
            invalidate();
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 90165, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // With no list, fewer than two items, or an index out of range, the layout draws its
        // children the default way.
        if (items == null) {
            super.dispatchDraw(canvas);
            return;
        }

        if (items.size() == 0) {
            super.dispatchDraw(canvas);
            return;
        }

        if (items.size() == 1) {
            super.dispatchDraw(canvas);
            return;
        }

        if (items.size() <= currentIndex) {
            super.dispatchDraw(canvas);
            return;
        }

        // Both visible items are attached before drawing, so after setItems, which attaches only
        // the first, the second still appears.
        if (items.get(currentIndex).getParent() == null) {
            addView(items.get(currentIndex));
        }
        if (ModuloListKt.getModuloList(items, currentIndex + 1).getParent() == null) {
            addView(ModuloListKt.getModuloList(items, currentIndex + 1));
        }

        // Only these two children are drawn, even if others remain attached; the one drawn second
        // is painted on top.
        if (drawReversed) {
            drawChild(canvas, ModuloListKt.getModuloList(items, currentIndex + 1), getDrawingTime());
            drawChild(canvas, items.get(currentIndex), getDrawingTime());
        } else {
            drawChild(canvas, items.get(currentIndex), getDrawingTime());
            drawChild(canvas, ModuloListKt.getModuloList(items, currentIndex + 1), getDrawingTime());
        }
    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{canvas, child, new Long(drawingTime)}, this, changeQuickRedirect, false, 90166, new Class[]{Canvas.class, View.class, Long.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // Without a list, the child is drawn without calling the listener or saving the canvas.
        if (items == null) {
            return super.drawChild(canvas, child, drawingTime);
        }

        // Saving here lets beforeDrawView change the canvas for this child only; restore undoes
        // the change before the next child.
        canvas.save();

        if (scrollListener != null) {
            // Passes the offset as a fraction of the width, the child's position in items (-1 if
            // it is not in the list), the item count and the draw order.
            scrollListener.beforeDrawView(canvas, this, currentIndex, scrollOffset * 1.0f / getMeasuredWidth(), items.indexOf(child), items.size(), drawReversed);
        }

        boolean result = super.drawChild(canvas, child, drawingTime);
        canvas.restore();
        return result;
    }

    /**
     * 跟随最后一个pointer的touchPoint
     *
     * @param event event
     */
    public final void recordTouchPoint(MotionEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 90158, new Class[]{MotionEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // With no tracked pointer, the previous touch point is kept.
        if (pointerIds.size() == 0) {
            return;
        }
        // findPointerIndex returns -1 when the followed pointer is not in this event; the point is
        // then left unchanged.
        int pointerIndex = event.findPointerIndex((Integer) StringUtils2.getFromEndOfList((ArrayList) pointerIds, 1));
        if (pointerIndex >= 0 && event.getPointerCount() > pointerIndex) {
            touchPoint.set(event.getX(pointerIndex), event.getY(pointerIndex));
        }
    }

    /**
     * @param event event
     * @return 跟随最后的pointerId move X距离
     */
    private float moveX(MotionEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 90162, new Class[]{MotionEvent.class}, Float.TYPE);
        if (proxyResult.isSupported) {
            return ((Float) proxyResult.result).floatValue();
        }
        // Returns the change since the last recordTouchPoint, so callers must record after reading
        // to keep each move incremental; it returns 0 when the pointer is missing.
        int pointerIndex = event.findPointerIndex((Integer) StringUtils2.getFromEndOfList((ArrayList) pointerIds, 1));
        if (pointerIndex >= 0
                && pointerIndex < event.getPointerCount()) {
            return event.getX(pointerIndex) - touchPoint.x;
        }
        return 0;
    }

    /**
     * @param event event
     * @return 跟随最后的pointerId move Y距离
     */
    private float moveY(MotionEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 90163, new Class[]{MotionEvent.class}, Float.TYPE);
        if (proxyResult.isSupported) {
            return ((Float) proxyResult.result).floatValue();
        }
        // Same measurement as moveX, on the Y axis, from the same touch point.
        int pointerIndex = event.findPointerIndex((Integer) StringUtils2.getFromEndOfList((ArrayList) pointerIds, 1));
        if (pointerIndex >= 0
                && pointerIndex < event.getPointerCount()) {
            return event.getY(pointerIndex) - touchPoint.y;
        }
        return 0;
    }

    @Override
    public void enterScreen() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90171, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        onScreen = true;
        // A running scroll or an already pending tick blocks scheduling, so this call does not add
        // a second tick.
        if (scrolling || handler.hasMessages(0)) {
            return;
        }
        scheduleAutoScroll();
    }

    @Override
    public void exitScreen() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90172, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only the pending tick is removed; a running animation continues, and when it ends the
        // cleared onScreen flag keeps the next tick from being posted.
        onScreen = false;
        handler.removeMessages(0);
    }

    private int getCurrentMiddleIndex() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90167, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        // Picks the item covering the centre: with width 1000, offset 600, currentIndex 2 and
        // three items, 600 ≥ 500 gives (2 + 1) % 3 = 0. No list or an unmeasured view gives 0.
        if (items != null) {
            if (getMeasuredWidth() == 0) {
                return 0;
            }
            return scrollOffset < getMeasuredWidth() / 2.0f ? currentIndex : (currentIndex + 1) % items.size();
        }
        return 0;
    }

    /**
     * 动画
     *
     * @param delay delay
     * @param index index
     * @param speed speed
     */
    public final void animateToIndex(final long delay, final int index, float speed) {
        if (PatchProxy.proxy(new Object[]{new Long(delay), new Integer(index), new Float(speed)}, this, changeQuickRedirect, false, 90156, new Class[]{Long.TYPE, Integer.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Cancelling first keeps two animators from driving scrollByDelta at the same time.
        if (scrollAnimator != null && scrollAnimator.isRunning()) {
            scrollAnimator.cancel();
        }

        // Only equality with currentIndex matters: that case settles back to offset 0, while every
        // other index advances to the full width, one item forward.
        if (index == currentIndex) {
            animationTarget = 0;
            scrollAnimator = ValueAnimator.ofFloat(scrollOffset, animationTarget);
            // Duration is proportional to the remaining distance: width 1000, offset 300,
            // scrollDuration 200 and speed 1 give 60 ms going back, or (1 − 0.3) × 200 = 140 ms
            // going forward.
            speed = scrollOffset / getMeasuredWidth() * (speed * scrollDuration);
        } else {
            animationTarget = getMeasuredWidth();
            scrollAnimator = ValueAnimator.ofFloat(scrollOffset, animationTarget);
            speed = (1 - scrollOffset / getMeasuredWidth()) * (speed * scrollDuration);
        }

        long duration = (long) speed;
        // A negative result falls back to the full scrollDuration.
        if (duration < 0) {
            duration = scrollDuration;
        }
        scrollAnimator.setDuration(duration);
        scrollAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // Updates arrive in onAnimationUpdate, which turns each value into a scrollByDelta step;
        // the delay comes from onScrollStart for ticks and is 0 for touch releases.
        scrollAnimator.addUpdateListener(this);
        scrollAnimator.setStartDelay(delay);
        scrollAnimator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 90153, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // When the listener declines touch handling, events go to the default handling and no
        // scroll state changes.
        if (scrollListener != null && !scrollListener.isDealTouchEvent()) {
            return super.onTouchEvent(event);
        }
        // Every handled event marks a scroll in progress and a touch-driven scroll, which blocks
        // ticks until an animation ends or a tap settles.
        scrolling = true;
        this.loopEnabled = Boolean.FALSE;
        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
        }

        boolean superResult = super.onTouchEvent(event);
        // A release without a drag counts as a tap when a click listener is set: it settles on the
        // middle item if partly scrolled, otherwise resumes auto-scroll, then reports the middle
        // index. Without a click listener, the release falls through to the general up branch
        // below.
        if (!isDragging && event.getAction() == MotionEvent.ACTION_UP && clickListener != null) {
            clearPointerIds();
            //清理资源
            if (velocityTracker != null) {
                velocityTracker.recycle();
            }
            velocityTracker = null;

            if (scrollOffset != 0) {
                animateToIndex(/*delayed*/ 0, getCurrentMiddleIndex(), 1);
            } else {
                scrolling = false;
                if (onScreen) {
                    scheduleAutoScroll();
                }
            }

            clickListener.onClickItem(getCurrentMiddleIndex());
            return superResult;
        }

        // ACTION_DOWN cancels the pending tick, resets tracking to this one pointer, syncs view
        // attachment through scrollByDelta(0) and freezes any running animation at its current
        // offset; returning true keeps the rest of the gesture coming here.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            handler.removeMessages(0);
            downX = event.getX();
            clearPointerIds();
            addPointerId(event);
            recordTouchPoint(event);
            scrollByDelta(0);

            if (scrollListener != null) {
                scrollListener.onScrollStart(getCurrentMiddleIndex());
            }

            if (scrollAnimator != null && scrollAnimator.isRunning()) {
                scrollAnimator.cancel();
            }
            scrollAnimator = null;

            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain();
            } else {
                velocityTracker.clear();
            }
            velocityTracker.addMovement(event);
            return true;
        }

        // With fewer than two items, everything after the down event goes to the default handling.
        if (items == null || items.size() <= 1) {
            return superResult;
        }

        // 更新最后按下的pointId
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN) {
            addPointerId(event);
            recordTouchPoint(event);
            return true;
        }

        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP) {
            // Removes the lifted pointer's id by its position in the list, then records the point
            // again from the pointer that is now last.
            if (!PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 90160, new Class[]{MotionEvent.class}, Void.TYPE).isSupported) {
                int index = pointerIds.indexOf(event.getPointerId(event.getActionIndex()));
                if (index >= 0) {
                    pointerIds.remove(index);
                }
            }
            recordTouchPoint(event);
            return true;
        }

        // 最后一位pointer move时改变scroll [multitouch]
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Both moves are read before recordTouchPoint updates the baseline, so each is the
            // step since the previous event.
            float moveX = moveX(event);
            float moveY = moveY(event);
            recordTouchPoint(event);
            // A drag starts when a single step is at least touchSlop horizontally and more
            // horizontal than vertical; until then, moves are consumed without scrolling.
            if (!isDragging && Math.abs(moveX) >= touchSlop && Math.abs(moveY) < Math.abs(moveX)) {
                isDragging = true;
            }
            if (!isDragging) {
                return true;
            }
            // Once dragging starts, the parent may not intercept the rest of the gesture; the flag
            // is released on up or cancel.
            getParent().requestDisallowInterceptTouchEvent(true); // 禁止父View拦截
            if (moveX != 0) {
                scrollByDelta(moveX);
            }
            return true;
        }

        //手指 Up&cancel 根据index 和速度 开启动画
        if (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL) {
            clearPointerIds();
            isDragging = false;
            getParent().requestDisallowInterceptTouchEvent(false);

            if (velocityTracker != null) {
                // Velocity is in pixels per second, capped at the system's maximum fling velocity.
                velocityTracker.computeCurrentVelocity(1000, ViewConfiguration.get(getContext()).getScaledMaximumFlingVelocity());
            }

            int targetIndex = getTargetIndex(event);

            // speed compares the base pace, width / scrollDuration pixels per ms, with the
            // finger's pace: width 1000, scrollDuration 200 and 2500 px/s give 5 / 2.5 = 2,
            // clamped to 1, while 20000 px/s gives 0.25. Results end between 0.1 and 1, and a zero
            // velocity gives infinity, which is clamped to 1.
            float speed = 1 * getMeasuredWidth() * 1.0f / scrollDuration / (velocityTracker.getXVelocity() / 1000);
            speed = Math.abs(speed) > 1 ? 1 : Math.abs(speed);
            speed = speed < 0.1f ? 0.1f : speed;
            speed = speed > 1.1f ? 1.1f : speed;

            //清理资源
            if (velocityTracker != null) {
                velocityTracker.recycle();
            }
            velocityTracker = null;

            //动画
            animateToIndex(/*delayed*/ 0, targetIndex, speed);
            return true;
        }

        return superResult;
    }

    private int getTargetIndex(MotionEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 90157, new Class[]{MotionEvent.class}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        // Without a tracker there is no velocity, so the item nearest the centre is chosen.
        if (velocityTracker == null) {
            return getCurrentMiddleIndex();
        }
        boolean xv = Math.abs(velocityTracker.getXVelocity()) > flingVelocityThreshold;
        boolean sd = Math.abs(event.getX() - downX) > swipeDistanceThreshold;
        // disableSwipe is true only when the speed exceeds 400 dp/s, the finger has travelled more
        // than 25 dp from ACTION_DOWN, and the velocity and travel point the same way.
        boolean disableSwipe = (xv && sd) ? !(velocityTracker.getXVelocity() > 0 && event.getX() - downX < 0) && !(velocityTracker.getXVelocity() < 0 && event.getX() - downX > 0) : xv && sd;
        int targetIndex;
        if (disableSwipe) {
            // A rightward fling settles back to currentIndex at offset 0; a leftward one passes
            // currentIndex + 1, which animateToIndex treats as one item forward.
            targetIndex = velocityTracker.getXVelocity() > 0 ? currentIndex : currentIndex + 1;
        } else {
            targetIndex = getCurrentMiddleIndex();
        }
        return targetIndex;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (!PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 90168, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
            // Boxed comparison with animationTarget: on the frame whose value equals it, the
            // listener is told (before this frame's step is applied), scrolling clears and the
            // next tick is scheduled while on screen.
            if (animation.getAnimatedValue().equals(animationTarget)) {
                sendScrollEndMsg(animation);
                scrolling = false;
                if (onScreen) {
                    scheduleAutoScroll();
                }
                animation.cancel();
            }
            // Passing scrollOffset − value, which scrollByDelta negates, moves scrollOffset to the
            // animated value: offset 300 and value 350 give −50, then +50. Reaching the width
            // wraps to the next index at offset 0.
            scrollByDelta(-(Float) animation.getAnimatedValue() + scrollOffset);
        }
    }

    public void scheduleAutoScroll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90170, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        int itemNumber = 2;
        // Posts tick 0 after autoScrollInterval, but only with at least two items and auto-scroll
        // enabled; this method does not check for a tick that is already pending.
        if (items != null && items.size() >= itemNumber && canAutoScroll) {
            handler.sendEmptyMessageDelayed(0, autoScrollInterval);
        }
    }

    /**
     * 块滚动结束
     *
     * @param valueAnimator 滚动器
     */
    private void sendScrollEndMsg(ValueAnimator valueAnimator) {
        if (PatchProxy.proxy(new Object[]{valueAnimator}, this, changeQuickRedirect, false, 90169, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
            return;
        }
        if (scrollListener != null) {
            // Reports the item nearest the centre, and whether the scroll was automatic
            // (loopEnabled TRUE) or touch-driven.
            scrollListener.onScrollEnd(getCurrentMiddleIndex(), loopEnabled);
        }
    }

    /**
     * 非手动调用
     */
    @Override
    public void onAttachedToWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90154, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onAttachedToWindow();
        //添加View
        if (items != null && items.size() > currentIndex) {
            if (items.get(currentIndex) != null && items.get(currentIndex).getParent() == null) {
                addView(items.get(currentIndex));
            }
        }
        if (items != null && items.size() > 0
                && ModuloListKt.getModuloList(items, currentIndex + 1) != null
                && ModuloListKt.getModuloList(items, currentIndex + 1).getParent() == null) {
            addView(ModuloListKt.getModuloList(items, currentIndex + 1));
        }
        enterScreen();
    }

    /**
     * 非手动调用
     */
    @Override
    public void onDetachedFromWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90155, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDetachedFromWindow();
        //清除
        exitScreen();
        removeAllViews();
    }

    public void setItems(@NonNull ArrayList<? extends View> viewArrayList, @NonNull IZZAutoScrollListener scrollListener) {
        if (PatchProxy.proxy(new Object[]{viewArrayList, scrollListener}, this, changeQuickRedirect, false, 90152, new Class[]{ArrayList.class, IZZAutoScrollListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Keeps the caller's list, shows the first item at offset 0 and attaches only that item;
        // dispatchDraw adds the second.
        this.items = viewArrayList;
        this.scrollListener = scrollListener;
        removeAllViews();
        if (items.size() > 0) {
            addView(viewArrayList.get(0));
        }
        currentIndex = 0;
        scrollOffset = 0;
        // Replays start, a zero scroll and end so the listener begins in the state for index 0;
        // auto-scrolling is not scheduled here, as enterScreen does that.
        if (this.scrollListener != null) {
            this.scrollListener.onScrollStart(getCurrentMiddleIndex());
            this.scrollListener.onScroll(0, 0);
            this.scrollListener.onScrollEnd(getCurrentMiddleIndex(), loopEnabled);
        }
    }

    public void setCanAutoScroll(boolean canAutoScroll) {
        // Only the flag changes; no pending tick is posted or removed, so the change takes effect
        // at the next scheduleAutoScroll.
        this.canAutoScroll = canAutoScroll;
    }
}
