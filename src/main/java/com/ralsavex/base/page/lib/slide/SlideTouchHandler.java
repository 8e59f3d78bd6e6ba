package com.ralsavex.base.page.lib.slide;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Drags the page content to the right with the finger. Every move is reported to the scroll
 * listener; on release the page slides out (then the finish listener is told) when it was moved
 * past a third of its width or flung to the right, otherwise it slides back.
 */
public class SlideTouchHandler {

    private final View content;
    private final SlideScrollListener scrollListener;
    private final SlideFinishListener finishListener;
    private final int touchSlop;
    private final int minFlingVelocity;

    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;
    private boolean animating;
    private VelocityTracker velocityTracker;

    public SlideTouchHandler(View content, SlideScrollListener scrollListener, SlideFinishListener finishListener) {
        this.content = content;
        this.scrollListener = scrollListener;
        this.finishListener = finishListener;
        ViewConfiguration configuration = ViewConfiguration.get(content.getContext());
        this.touchSlop = configuration.getScaledTouchSlop();
        this.minFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 8;
    }

    /** Makes the handler of a page. */
    public static final class Factory {

        private Factory() {
        }

        public static SlideTouchHandler create(View content, SlideScrollListener scrollListener, SlideFinishListener finishListener) {
            return new SlideTouchHandler(content, scrollListener, finishListener);
        }
    }

    /** True when the event was used for the slide (and must not reach the page). */
    public boolean handleTouchEvent(MotionEvent ev) {
        if (animating) {
            return true;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getRawX();
                downY = ev.getRawY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE: {
                float x = ev.getRawX();
                if (!dragging) {
                    float dx = x - downX;
                    float dy = Math.abs(ev.getRawY() - downY);
                    if (dx > touchSlop && dx > dy) {
                        dragging = true;
                        lastX = x;
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        content.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                    return dragging;
                }
                int offset = (int) Math.max(0, content.getTranslationX() + x - lastX);
                int distance = offset - (int) content.getTranslationX();
                lastX = x;
                moveTo(offset, distance);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                boolean wasDragging = dragging;
                dragging = false;
                float velocity = 0;
                if (velocityTracker != null) {
                    velocityTracker.computeCurrentVelocity(1000);
                    velocity = velocityTracker.getXVelocity();
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                if (!wasDragging) {
                    return false;
                }
                int width = content.getWidth();
                boolean finish = ev.getActionMasked() == MotionEvent.ACTION_UP
                        && (content.getTranslationX() > width / 3f || velocity > minFlingVelocity);
                animateTo(finish ? width : 0, finish);
                return true;
            }
            default:
                return dragging;
        }
    }

    private void moveTo(int offset, int distance) {
        content.setTranslationX(offset);
        scrollListener.onSlideScroll(content, offset, distance);
    }

    private void animateTo(final int target, final boolean finish) {
        animating = true;
        ValueAnimator animator = ValueAnimator.ofFloat(content.getTranslationX(), target);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int offset = (int) (float) (Float) animation.getAnimatedValue();
                moveTo(offset, offset - (int) content.getTranslationX());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                if (finish) {
                    finishListener.finishSlide();
                }
            }
        });
        animator.start();
    }
}
