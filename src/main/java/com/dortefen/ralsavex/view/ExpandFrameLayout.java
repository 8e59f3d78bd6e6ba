/*
 * Animates its own height toward whatever height its children measure to. onMeasure lets the
 * RelativeLayout measure normally. When the result differs from the height it currently reports
 * and no animation is running, it records that height as the goal and calls doAnimation. Either
 * way it reports mCurrentBottom as its height. Each animator frame moves mCurrentBottom and
 * requests a layout, so onMeasure reports the in-between height, and the end listener snaps it to
 * the goal; isAnimation is the shared flag that stops those re-measures from restarting the
 * animation.
 */
package com.dortefen.ralsavex.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 容器，主要实现高度的动画
 */
public class ExpandFrameLayout extends RelativeLayout {
    /**
     * Redirect checked at the start of each method; when PatchProxy reports the call as supported,
     * the method returns without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public ExpandFrameLayout(Context context) {
        super(context);
    }


    public ExpandFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public ExpandFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Animator from the latest doAnimation call; onDraw asks it whether a height change is still
     * running.
     */
    public ObjectAnimator heightAnimator;
    /**
     * Height that onMeasure reports; it starts at 0, so the first non-zero measurement animates up
     * from 0.
     */
    private int mCurrentBottom = 0;
    /**
     * Target height taken from the children's measurement when an animation is started.
     */
    private int mGoalBottom = 0;
    private boolean isAnimation;
    private void doAnimation(){
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30000, new Class[0], Void.TYPE).isSupported){
            return;
        }
        // Example: the children measure 300 px while 120 px is shown, so values run from 120 to
        // 300 over 400 ms, and DecelerateInterpolator(3.0f) puts most of the growth early.
        heightAnimator = ObjectAnimator.ofInt(this, "", mCurrentBottom, mGoalBottom);
        heightAnimator.setDuration(400);
        heightAnimator.start();
        isAnimation = true;
        heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if(PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 30001, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported){
                    return;
                }
                isAnimation = true;
                // The value only shows on screen through the layout pass that requestLayout
                // triggers, where onMeasure hands it to setMeasuredDimension.
                mCurrentBottom = (int)animation.getAnimatedValue();
                requestLayout();
            }
        });

        heightAnimator.addListener(new Animator.AnimatorListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationStart(Animator animation) {
                if(PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 30002, new Class[]{Animator.class}, Void.TYPE).isSupported){
                    return;
                }
                isAnimation = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if(PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 30003, new Class[]{Animator.class}, Void.TYPE).isSupported){
                    return;
                }
                isAnimation = false;
                // Sets the final height directly and lays out again, so the reported height equals
                // the goal once the animation stops.
                mCurrentBottom = mGoalBottom;
                requestLayout();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if(PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 30004, new Class[]{Animator.class}, Void.TYPE).isSupported){
                    return;
                }
                // mCurrentBottom keeps the last frame's value, so the next onMeasure sees a
                // mismatch and starts a new animation from there.
                isAnimation = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        heightAnimator.setInterpolator(new DecelerateInterpolator(3.0f));
    }

    @Override
    public void onAttachedToWindow() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29997, new Class[0], Void.TYPE).isSupported){
            return;
        }
        super.onAttachedToWindow();

    }

    @Override
    public void onDraw(Canvas canvas) {
        if(PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 29999, new Class[]{Canvas.class}, Void.TYPE).isSupported){
            return;
        }
        super.onDraw(canvas);
        // Once no animation runs, clears the flag and syncs mCurrentBottom with the height last
        // set in onMeasure.
        if(!heightAnimator.isRunning()){
            isAnimation = false;
            mCurrentBottom = getMeasuredHeight();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(PatchProxy.proxy(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, changeQuickRedirect, false, 29998, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported){
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A new animation starts only between animations, so each frame's requestLayout doesn't
        // restart it from the in-between height.
        if(!isAnimation && mCurrentBottom != getMeasuredHeight()){
            mGoalBottom = getMeasuredHeight();
            doAnimation();
        }
        // Width is passed through unchanged; only the height is replaced by the animated value.
        setMeasuredDimension(getMeasuredWidth(), mCurrentBottom);
    }
}
