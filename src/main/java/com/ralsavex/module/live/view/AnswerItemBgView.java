/*
 * Draws a pill-shaped background for an answer option: a border ring, a white interior and a
 * colored fill that grows from the left to an animated fraction of the width. updateState picks
 * the colors and border width for a state and starts an 800 ms animation from 0 to the given
 * fraction. On each animation frame onAnimationUpdate stores the value in progress and invalidates
 * the view. dispatchDraw then paints all three layers beneath the child views.
 */
package com.ralsavex.module.live.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.ralsavex.module.live.R;
import com.ralsavex.uilib.common.ZZRelativeLayout;

import app.util.common.core.AppUtils;

/**
 * pkg com.ralsavex.module.live.view
 * usage 答题item的背景图
 */
public class AnswerItemBgView extends ZZRelativeLayout implements ValueAnimator.AnimatorUpdateListener {
    public enum Type {
        //普通
        NORMAL,
        //选择
        CHOOSE,
        //正确
        RIGHT,
        //错误
        ERROR,
    }


    /**
     * 边框的宽度
     */
    public int strokeWidth = AppUtils.dimension().dp2px(0.5f);
    /**
     * 边框的颜色
     */
    public int strokeColor;
    public int progressColor;
    /**
     * Current fill fraction, written by the animator on each frame; at 0 no fill is drawn.
     */
    public float progress;
    public int innerColor;

    public Paint paint = new Paint();

    public RectF outerRect = new RectF();
    public RectF innerRect = new RectF();
    public RectF progressRect = new RectF();

    public ValueAnimator animator;

    public AnswerItemBgView(Context context) {
        super(context);
    }

    public AnswerItemBgView(Context context, AttributeSet attrs) {super(context, attrs);}

    public AnswerItemBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The animation starts before the colors change, but both take effect on the next frame.
     * CHOOSE leaves progressColor as an earlier state set it. While an animation is still running,
     * endProgress is not used and the running animation continues to its own end value.
     */
    public void updateState(Type type, float endProgress) {
        if (type == null) {
            return;
        }
        startAnimation(endProgress);
        if (type == Type.NORMAL) {
            progressColor = AppUtils.resources().getColorById(R.color.live_chat_count_down_normal_percent_color);
            innerColor = Color.WHITE;
            strokeColor = AppUtils.resources().getColorById(R.color.live_chat_count_down_stoke_color);
            strokeWidth = AppUtils.dimension().dp2px(0.5f);
        }
        if (type == Type.CHOOSE) {
            innerColor = Color.WHITE;
            strokeColor = AppUtils.resources().getColorById(R.color.live_chat_count_down_stroke_color);
            strokeWidth = AppUtils.dimension().dp2px(2f);
        }
        if (type == Type.RIGHT) {
            progressColor = AppUtils.resources().getColorById(R.color.answer_item_bg_right);
            innerColor = Color.WHITE;
            strokeColor = AppUtils.resources().getColorById(R.color.live_chat_count_down_stoke_color);
            strokeWidth = AppUtils.dimension().dp2px(0.5f);
        }
        if (type == Type.ERROR) {
            progressColor = AppUtils.resources().getColorById(R.color.answer_item_bg_fail);
            innerColor = Color.WHITE;
            strokeColor = AppUtils.resources().getColorById(R.color.live_chat_count_down_stoke_color);
            strokeWidth = AppUtils.dimension().dp2px(0.5f);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The outer pill is filled with the border color and the inner pill, inset by strokeWidth,
        // covers it, so only a ring strokeWidth wide keeps the border color. A corner radius of
        // height/2 (integer division) gives fully round ends.
        outerRect.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(strokeColor);
        canvas.drawRoundRect(outerRect, getHeight() / 2, getHeight() / 2, paint);

        innerRect.set(strokeWidth, strokeWidth, getMeasuredWidth() - strokeWidth, getMeasuredHeight() - strokeWidth);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(innerColor);
        canvas.drawRoundRect(innerRect, getHeight() / 2, getHeight() / 2, paint);

        // Up to half, the whole inner pill is clipped at a straight vertical edge. Above half, the
        // pill itself is shortened, so its right end stays round. For width 200 and stroke 1,
        // progress 0.3 clips at x 59.7 and progress 0.8 ends the pill at x 159.2.
        if (progress != 0) {
            // save and restore keep the clip from reaching the children that super.dispatchDraw
            // paints afterwards.
            canvas.save();
            if (progress > 0.5f) {
                progressRect.set(strokeWidth, strokeWidth, (getMeasuredWidth() - strokeWidth) * progress, getMeasuredHeight() - strokeWidth);
            } else {
                progressRect.set(strokeWidth, strokeWidth, getMeasuredWidth() - strokeWidth, getMeasuredHeight() - strokeWidth);
                canvas.clipRect(0, 0, (getMeasuredWidth() - strokeWidth) * progress, getMeasuredHeight());
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(progressColor);
            canvas.drawRoundRect(progressRect, getHeight() / 2, getHeight() / 2, paint);
            canvas.restore();
        }
        super.dispatchDraw(canvas);
    }

    private void startAnimation(float progress) {
        // Each new animator starts from 0, not from the current progress.
        if (animator == null || !animator.isRunning()) {
            animator = ValueAnimator.ofFloat(0f, progress);
            animator.setDuration(800);
            animator.start();
            animator.addUpdateListener(this);
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        progress = (float) animation.getAnimatedValue();
        invalidate();
    }
}
