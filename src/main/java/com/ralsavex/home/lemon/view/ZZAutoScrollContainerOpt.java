/*
 * Shows a horizontal carousel of caller-supplied views, keeping only the current item and the one
 * after it attached and drawn, with offset measuring in pixels how far that pair has slid. Touch
 * handling in dispatchTouchEvent and onInterceptTouchEvent turns horizontal drags into
 * scrollByDelta calls. On release, animateToIndex runs a ValueAnimator whose updates feed back
 * into scrollByDelta until the item settles. The listener is told of scroll start, progress and
 * end, and it transforms the canvas before each child is drawn. While the view is on screen, a
 * Handler message posted after autoScrollInterval starts the next automatic slide; a touch or
 * leaving the screen removes that message.
 */
package com.ralsavex.home.lemon.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;

import com.ralsavex.uilib.autoscroll.IClickItemListener;
import com.ralsavex.uilib.autoscroll.IZZAutoScrollListener;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.interfacedef.IViewStateInScreenListener;

import lib.base.util.common.StringUtils;
import app.util.core.UtilExport;
import lib.resources.ui.R;

import java.util.ArrayList;

/**
 * 图片自动轮播控件
 */
public class ZZAutoScrollContainerOpt extends ZZFrameLayout implements ValueAnimator.AnimatorUpdateListener, IViewStateInScreenListener {


    /**
     * Bound to the looper of the thread that builds the view, so auto-scroll messages run there;
     * message what 0 is the only one posted, checked and removed.
     */
    public Handler scrollHandler = new ScrollHandler(this, Looper.myLooper());
    /**
     * True while a drag or an automatic slide is under way; enterScreen and handleMessage read it
     * so a new auto-scroll does not start on top of one.
     */
    public boolean scrolling = false;
    public boolean onScreen = false;
    public ArrayList<? extends View> views;
    public IZZAutoScrollListener scrollListener;

    public int currentIndex;

    /**
     * Pixels slid past currentIndex toward the next item, kept in the range 0 to the measured
     * width by scrollByDelta's wrap-around.
     */
    public float offset;
    /**
     * Set to currentIndex at the end of every scrollByDelta, so on the next call a different value
     * means the visible item just changed.
     */
    public int previousIndex = -1;//之前的index
    /**
     * True when the slide was started by the auto-scroll handler, false once a drag begins; passed
     * through to onScrollEnd.
     */
    public Boolean scrollFlag = true;//是否由自动轮播触发

    public ValueAnimator animator;
    /**
     * Final animated value of the running animator, 0 to snap back or the width to move forward;
     * onAnimationUpdate compares against it to detect the end.
     */
    public float animationTarget;
    public ArrayList<Integer> pointerIds = new ArrayList<>();
    public PointF touchPoint = new PointF();
    public VelocityTracker velocityTracker = null;
    /**
     * A drag starts only after the finger moves horizontally more than this many pixels.
     */
    public int touchSlop = UtilExport.math().dp2px(2);
    public float downX = 0;
    public float downY = 0;
    public boolean dragging = false;
    public boolean canAutoScroll = false;
    /**
     * Delay in milliseconds between automatic slides.
     */
    public int autoScrollInterval = 5 * 1000;
    public boolean drawNextFirst;
    public int scrollDirection = 0; // 1 表示左， -1表示右; 0 默认没有滑动
    /**
     * Milliseconds for a full-width slide at speed 1; animateToIndex scales it by the remaining
     * distance.
     */
    public int scrollDuration = 200;

    /**
     * Compared against VelocityTracker x velocity in pixels per second to decide whether a release
     * counts as a fling.
     */
    public static final float flingThreshold = UtilExport.math().dp2px(400); // 图片的移动速度的峰值
    private static final float deadThreshold =  UtilExport.math().dp2px(15);
    private static final float maxDistanceToScroll = UtilExport.math().dp2px(150);

    public ZZAutoScrollContainerOpt(Context context) {
        super(context);
    }

    public ZZAutoScrollContainerOpt(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by index from the AutoScroll styleable; the current field values
        // stay as defaults when an attribute is absent.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AutoScroll);
        canAutoScroll = ta.getBoolean(4, false);
        scrollDuration = ta.getInteger(7, scrollDuration);
        autoScrollInterval = ta.getInteger(2, autoScrollInterval);
        ta.recycle();
    }

    public ZZAutoScrollContainerOpt(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AutoScroll);
        canAutoScroll = ta.getBoolean(4, false);
        scrollDuration = ta.getInteger(7, scrollDuration);
        autoScrollInterval = ta.getInteger(2, autoScrollInterval);
        ta.recycle();
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return true;
    }

    public final void clearPointerIds() {
        pointerIds.clear();
    }

    @SuppressLint("LongLogTag")
    private int getCurrentMiddleIndex() {
        // Without items or before measuring there is no width to compare, so index 0 is returned.
        if (views == null || getMeasuredWidth() == 0) {
            return 0;
        }
        float curIndex = getMeasuredWidth() / 3.0f;
        if (scrollDirection == -1) { // 向右滑动
            if (getMeasuredWidth() - offset < curIndex) {
                return (currentIndex+1)%views.size();
            } else {
                return currentIndex;
            }
        } else { // 向左边滑动
            if (offset >= curIndex) {
                return (currentIndex+1)%views.size();
            } else {
                return currentIndex;
            }
        }
    }

    public void setCanAutoScroll(boolean canAutoScroll) {
        this.canAutoScroll = canAutoScroll;
    }

    @SuppressLint("LongLogTag")
    public void scrollByDelta(float delta) {
        // 如果小于2个就不滑动啦
        if (views == null || views.size() < 2 || getMeasuredWidth() <= 0) {
            return;
        }

        // 向左滑动的时候是向右边滑动， 上面画布上移动的方向固定了
        delta = -delta;
        if (delta > 0) {
            scrollDirection = 1;
        } else if (delta < 0) {
            scrollDirection = -1;
        }

        // Wraps across item boundaries. Example with width 900: offset 10 and delta -30 gives -20,
        // so currentIndex steps back (0 wraps to the last item) and offset becomes 880; offset 910
        // steps forward and becomes 10.
        offset += delta;
        if (offset < 0) {
            currentIndex = currentIndex - 1 < 0 ? views.size() - 1 : currentIndex - 1;
            offset = offset + getMeasuredWidth();
        } if (offset >= getMeasuredWidth()) {
            currentIndex = (currentIndex + 1) % views.size();
            offset = offset - getMeasuredWidth();
        }
        if (scrollListener != null) {
            // Progress is reported as a fractional position, e.g. index 2 with offset 450 of 900
            // gives 2.5.
            scrollListener.onScroll(delta, currentIndex + offset / getMeasuredWidth());
        }

        if (previousIndex != -1 && previousIndex != currentIndex) {// 只有当切换 item 的时候才更新绘制顺序
            // True when the old index is the one after the new one, i.e. the carousel just moved
            // backward, so the following item is drawn underneath first.
            boolean scrollRight = (currentIndex + 1) % views.size() == previousIndex;
            drawNextFirst = scrollRight;
        }

        previousIndex = currentIndex;
        // 做单开设置，保证不会会出现首尾相连
        drawNextFirst = drawNextFirst && offset != 0;

        // Both the current and following item (as returned by getModuloList for currentIndex + 1)
        // must be children before dispatchDraw can draw them.
        if (views.get(currentIndex).getParent() == null) {
            addView(views.get(currentIndex));
        }
        if (StringUtils.getModuloList(views, currentIndex + 1).getParent() == null) {
            addView(StringUtils.getModuloList(views, currentIndex + 1));
        }
        invalidate();
    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        if (views == null) {
            return super.drawChild(canvas, child, drawingTime);
        }

        canvas.save();

        if (scrollListener != null) {
            // The listener gets the slide fraction offset / width and the child's position in
            // views, which it can use to place or scale that child.
            scrollListener.beforeDrawView(canvas, this,
                currentIndex, offset * 1f / getMeasuredWidth(),
                views.indexOf(child), views.size(), drawNextFirst);
        }
        boolean res = super.drawChild(canvas, child, drawingTime);
        canvas.restore();
        return res;
    }


    @SuppressLint("LongLogTag")
    @Override
    public void dispatchDraw(Canvas canvas) {
        if (views == null) {
            super.dispatchDraw(canvas);
            return;
        }

        if (views.size() == 0) {
            super.dispatchDraw(canvas);
            return;
        }
        if (views.size() == 1) {
            super.dispatchDraw(canvas);
            return;
        }

        // Guards against a stale currentIndex after the list shrank, falling back to normal
        // drawing of whatever children are attached.
        if (views.size() <= currentIndex) {
            super.dispatchDraw(canvas);
            return;
        }

        if (StringUtils.getModuloList(views, currentIndex + 1).getParent() == null) {
            addView(StringUtils.getModuloList(views, currentIndex + 1));
        }

        if (drawNextFirst) {
            drawChild(canvas, StringUtils.getModuloList(views, currentIndex + 1), getDrawingTime());
            drawChild(canvas, views.get(currentIndex), getDrawingTime());
        } else {
            drawChild(canvas, views.get(currentIndex), getDrawingTime());
            drawChild(canvas, StringUtils.getModuloList(views, currentIndex + 1), getDrawingTime());
        }
    }

    public void setItems(@NonNull ArrayList<? extends View> views, @NonNull IZZAutoScrollListener listener) {
        // Replaces the items and listener, drops all existing children and restarts at index 0
        // with no offset.
        this.views = views;
        this.scrollListener = listener;
        this.removeAllViews();
        if (views.size() > 0) {
            addView(views.get(0));
        }
        currentIndex = 0;
        offset = 0.0f;

        if (scrollListener != null) {
            // With offset 0 the middle index is currentIndex, so the listener is told start, zero
            // progress and end at the first item to bring it in line with the reset state;
            // scrollFlag is passed as it currently stands.
            scrollListener.onScrollStart(getCurrentMiddleIndex());
            scrollListener.onScroll(0, 0);
            scrollListener.onScrollEnd(getCurrentMiddleIndex(), scrollFlag);
        }
    }

    @Override
    public void enterScreen() {
        onScreen = true;
        // hasMessages avoids posting a second auto-scroll when one is already pending.
        if (!scrolling && !scrollHandler.hasMessages(0)) {
            scheduleAutoScroll();
        }
    }

    @Override
    public void exitScreen() {
        onScreen = false;
        // Stops any pending automatic slide; a running animator is left to finish.
        scrollHandler.removeMessages(0);
    }

    public void scheduleAutoScroll() {
        // With fewer than two items there is nothing to slide to.
        if (views == null || views.size() < 2) {
            return;
        }
        if (canAutoScroll) {
            scrollHandler.sendEmptyMessageDelayed(0, autoScrollInterval);
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // On the final frame the end is reported and the next auto-scroll is scheduled before the
        // last scrollByDelta below still applies the target value.
        if (animation.getAnimatedValue().equals(animationTarget)) {
            if (scrollListener != null) {
                scrollListener.onScrollEnd(getCurrentMiddleIndex(), scrollFlag);
            }
            scrolling = false;
            if (onScreen) {
                scheduleAutoScroll();
            }
            animation.cancel();
        }

        scrollByDelta(-(float) animation.getAnimatedValue() + offset);
    }

    public IClickItemListener clickItemListener;
    /**
     * A null listener is ignored, so an existing listener cannot be cleared through this setter.
     */
    public void setOnClickItemListener(IClickItemListener listener) {
        if (listener == null) {
            return;
        }
        clickItemListener = listener;
    }

    /**
     * Animates offset to 0 when target equals currentIndex, otherwise to the full width, which
     * moves forward by one item. Duration scales with the distance left. Example with width 900,
     * scrollDuration 200, speed 1 and offset 300: snapping back takes 200 * 300/900 ≈ 66 ms, while
     * moving forward takes 200 * 600/900 ≈ 133 ms.
     */
    public final void animateToIndex(long delay, int target, float speed) {
        // Cancelling first keeps two animators from writing offset at the same time.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        if (target == currentIndex) {
            animationTarget = 0;
            animator = ValueAnimator.ofFloat(offset, 0);
            long duration = (long) (speed * scrollDuration * (offset / getMeasuredWidth()));
            // A negative speed would give a negative duration, which is replaced by the plain
            // scrollDuration.
            if (duration < 0) {
                duration = scrollDuration;
            }
            animator.setDuration(duration);
        } else {
            animationTarget = getMeasuredWidth();
            animator = ValueAnimator.ofFloat(offset, getMeasuredWidth());
            long duration = (long) (speed * scrollDuration * (1.0f - offset / getMeasuredWidth()));
            if (duration < 0) {
                duration = scrollDuration;
            }
            animator.setDuration(duration);
        }

        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(this);
        animator.setStartDelay(delay);
        animator.start();
    }

    @SuppressLint("LongLogTag")
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (views == null || views.size() <= 1) {
            return super.dispatchTouchEvent(ev);
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                scrollDirection = 0;
                scrollHandler.removeMessages(0);
                //cancel animation
                if (animator != null && animator.isRunning()) {
                    animator.cancel();
                }
                // Returning true from down keeps this view receiving the rest of the gesture even
                // when no child consumes it.
                animator = null;
                //start tracking swipe
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain();
                } else {
                    velocityTracker.clear();
                }
                velocityTracker.addMovement(ev);

                // The item that counts as centred is raised above its sibling before the drag
                // starts.
                int bringIdx = getCurrentMiddleIndex(); // 滑动前移动到顶层
                if (!(views == null || views.isEmpty())
                        && views.size() > bringIdx) {
                    views.get(bringIdx).bringToFront();
                }

                super.dispatchTouchEvent(ev);
                return true;
            }

            case MotionEvent.ACTION_MOVE: {
                if (velocityTracker != null) {
                    velocityTracker.addMovement(ev);
                }
                float xDistance = Math.abs(ev.getX() - downX);
                float yDistance = Math.abs(ev.getY() - downY);
                if (dragging) {
                    // downX is moved to the current x after each step, so delta is the movement
                    // since the last event, not since the press.
                    float delta = ev.getX() - downX;
                    if (delta > 0) {
                        scrollDirection = -1;
                    } else if (delta < 0) {
                        scrollDirection = 1;
                    }
                    downX = ev.getX();
                    scrollByDelta(delta);

                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                } else if (xDistance > touchSlop && xDistance > 2 * yDistance) {
                    dragging = true;
                    scrolling = true;
                    scrollFlag = false;
                    if (ev.getX() - downX > 0) {
                        scrollDirection = -1;
                    } else {
                        scrollDirection = 1;
                    }

                    getParent().requestDisallowInterceptTouchEvent(true);
                    if (scrollListener != null) {
                        scrollListener.onScrollStart(getCurrentMiddleIndex());
                    }
                    clearPointerIds();
                    addCurrentPointerId(ev);
                    updateTouchPoint(ev);
                    float delta = ev.getX() - downX;
                    downX = ev.getX();
                    if (delta != 0) {
                        scrollByDelta(delta);
                    }

                    return true;
                } else if (yDistance > touchSlop * 0.8f && yDistance > xDistance) {
                    // 纵向滑动时，允许父控件拦截事件
                    getParent().requestDisallowInterceptTouchEvent(false);
                    return super.dispatchTouchEvent(ev);
                } else {
                    return super.dispatchTouchEvent(ev);
                }
            }

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // Velocity is measured in pixels per second, capped at the platform's maximum
                // fling velocity.
                if (dragging) {
                    if (velocityTracker != null) {
                        velocityTracker.computeCurrentVelocity(1000, ViewConfiguration.get(getContext()).getScaledMaximumFlingVelocity());
                    }
                    int targetIndex = determineTargetIndexByOffsetPositionOrVelocity(ev);
                    //adjust the speed based on velocity
                    float speed = 1;
                    if (velocityTracker != null && Math.abs(velocityTracker.getXVelocity()) > 0.1f) {
                        // Turns release velocity into a duration factor for animateToIndex: faster
                        // flings give a smaller factor and a shorter animation. Example with width
                        // 1000 and scrollDuration 200: 10000 px/s gives 1000 / 200 / 10 = 0.5. The
                        // result is made positive and clamped, with 0.1 as the floor.
                        speed = 1.0f * getMeasuredWidth() / scrollDuration / (velocityTracker.getXVelocity() / 1000);
                        if (Math.abs(speed) > 1) {
                            speed = 1;
                        }
                        speed = Math.abs(speed);
                        if (speed < 0.1f) {
                            speed = 0.1f;
                        }
                        if (speed > 1.1f) {
                            speed = 1.1f;
                        }
                    }


                    //scroll to target index
                    clearPointerIds();
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                    }
                    velocityTracker = null;
                    dragging = false;
                    getParent().requestDisallowInterceptTouchEvent(false);

                    // The animator runs on later frames, so scrolling is cleared here and
                    // auto-scroll is rescheduled while that settle animation is still running.
                    animateToIndex(0, targetIndex, speed);
                    scrolling = false;
                    scrollDirection = 0;
                    if (onScreen) {
                        scheduleAutoScroll();
                    }
                    return true;
                } else {
                    float xDistance = Math.abs(ev.getX() - downX);
                    float yDistance = Math.abs(ev.getY() - downY);
                    // A tap needs both axes within touchSlop and an actual lift, not a cancel.
                    if (xDistance < touchSlop && yDistance < touchSlop && ev.getAction() == MotionEvent.ACTION_UP) {
                        if (clickItemListener != null) {
                            clickItemListener.onClickItem(getCurrentMiddleIndex());
                        }
                    }
                    clearPointerIds();
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                    }
                    velocityTracker = null;
                    // A tap that stopped an animation part-way settles on the nearer item.
                    if (offset != 0) {
                        animateToIndex(0, getCurrentMiddleIndex(), 1);
                    } else if (!scrolling && onScreen) {
                        scheduleAutoScroll();
                    }

                    return super.dispatchTouchEvent(ev);
                }
            }

            default:
                return super.dispatchTouchEvent(ev);
        }
    }

    /**
     * A fast fling decides by direction, anything slower by which item is centred. For a rightward
     * fling this returns previousIndex, which scrollByDelta leaves equal to currentIndex, so
     * animateToIndex settles offset back to 0 on the left item. A leftward fling returns the next
     * index, so it slides forward.
     */
    protected int determineTargetIndexByOffsetPositionOrVelocity(MotionEvent ev) {
        if (velocityTracker != null && Math.abs(velocityTracker.getXVelocity()) > flingThreshold) {
            if (scrollDirection == -1) {
                return previousIndex;
            } else {
                return (currentIndex + 1) % views.size();
            }
        } else {
            return getCurrentMiddleIndex();
        }
    }

    protected void updateTouchPoint(MotionEvent event) {
        // findPointerIndex gives -1 when the id taken from pointerIds is not in this event, so the
        // guard skips that case and keeps touchPoint unchanged.
        if (pointerIds.size() != 0) {
            int i = event.findPointerIndex(StringUtils.getFromEnd(pointerIds, 1));
            if (i >= 0 && event.getPointerCount() > i) {
                touchPoint.set(event.getX(i), event.getY(i));
            }
        }
    }

    private void addCurrentPointerId(MotionEvent event) {
        // Records the id of the pointer that caused this event, not necessarily the first pointer.
        pointerIds.add(event.getPointerId(event.getActionIndex()));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (views == null || views.size() <= 1) {
            return super.onInterceptTouchEvent(ev);
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = ev.getX();
                downY = ev.getY();
                // Down is never intercepted, so children still get the press and can treat it as a
                // tap.
                return false;
            }

            case MotionEvent.ACTION_MOVE: {
                if (dragging) {
                    return true;
                }
                float xDistance = Math.abs(ev.getX() - downX);
                float yDistance = Math.abs(ev.getY() - downY);
                if (xDistance > touchSlop && xDistance > 2 * yDistance) {
                    dragging = true;
                    return true;
                } else {
                    return false;
                }
            }

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // Up or cancel is intercepted only if a drag was in progress.
                return dragging;
            }

            default:
                return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (views != null && views.size() > currentIndex && views.get(currentIndex) != null && views.get(currentIndex).getParent() == null) {
            addView(views.get(currentIndex));
        }
        if (views != null && StringUtils.getModuloList(views, currentIndex + 1) != null
                && StringUtils.getModuloList(views, currentIndex + 1).getParent() == null) {
            addView(StringUtils.getModuloList(views, currentIndex + 1));
        }
        enterScreen();
    }

    @Override
    public void onDetachedFromWindow() {
        // Leaving the window also cancels pending auto-scroll and clears children;
        // onAttachedToWindow restores them from views.
        super.onDetachedFromWindow();
        exitScreen();
        removeAllViews();
    }

    /**
     * Static so it holds no implicit outer reference; the container is passed in explicitly and
     * every message acts on it.
     */
    private static class ScrollHandler extends Handler {
        private final ZZAutoScrollContainerOpt owner;

        ScrollHandler(ZZAutoScrollContainerOpt owner, Looper looper) {
            super(looper);
            this.owner = owner;
        }

        @Override
        public void handleMessage(Message msg) {
            // Marks the coming slide as automatic before the listener hears of it.
            owner.scrollFlag = true;
            // Skips the slide if a drag or animation is running or the view has left the screen.
            if (!owner.scrolling && owner.onScreen) {
                owner.scrolling = true;
                long delay = 0;
                if (owner.scrollListener != null) {
                    // The listener's return value postpones the start of the slide animation, in
                    // milliseconds.
                    delay = owner.scrollListener.onScrollStart(middleIndexOf(owner)); // 返回值作为切换动画的延迟
                }
                // The target passed here differs from currentIndex, so animateToIndex takes its
                // forward branch and slides a full width toward the following item.
                owner.animateToIndex(delay, owner.currentIndex + 1 % owner.views.size(), 1.0f);
            }
        }

    }

    /**
     * Lets the nested handler ask for the middle index through a static helper.
     */
    private static int middleIndexOf(ZZAutoScrollContainerOpt container) {
        return container.getCurrentMiddleIndex();
    }
}
