/*
 * Shows a circular countdown: a white disc, a ring that shrinks counterclockwise from the top as
 * time runs out, and the remaining whole seconds as its text. The first onDraw starts a linear
 * animator that runs progressValue from 0 to maxCountDownTime over that many milliseconds. Each
 * frame redraws the ring, and when the shown second changes it updates the text and notifies the
 * listener. The listener also gets end() when the animator finishes.
 */
package com.ralsavex.module.live.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ralsavex.module.live.R;
import com.ralsavex.module.live.interfaces.ICountDownListener;

import lib.framework.debug.log.api.util.LogUtil;
import app.util.common.core.AppUtils;

/**
 * pkg com.ralsavex.module.live.view
 * usage 倒计时
 */
public class CountDownView extends TextView implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

    public float progressValue = 0f;
    /**
     * Total countdown in milliseconds. Set it before the first draw, because the animator reads it
     * only when it starts.
     */
    public float maxCountDownTime = 5000f;

    public Paint paint = new Paint();
    public RectF arcRect = new RectF();
    public boolean animationStarted = false;
    public ValueAnimator animator;
    public ICountDownListener listener;

    /**
     * Remaining whole seconds plus one: with 5000 ms, 0 elapsed gives 6, 16 elapsed gives 5 and
     * 5000 elapsed gives 1.
     */
    private long getCurrentShowTime() {
        return (long) ((maxCountDownTime - progressValue) / 1000) + 1;
    }

    public CountDownView(Context context) {
        super(context);
    }

    public CountDownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(ICountDownListener listener) {
        this.listener = listener;
    }

    public int getStroke() {
        return AppUtils.dimension().dp2px(3);
    }

    public void setMaxCountDownTime(int maxCountDownTime) {
        this.maxCountDownTime = maxCountDownTime;
    }

    @Override
    public void onDraw(Canvas canvas) {
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(getMeasuredWidth() / 2, getMeasuredHeight() / 2, getMeasuredWidth() / 2, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(getStroke());
        paint.setColor(AppUtils.resources().getColorById(R.color.live_chat_count_down_stroke_color));
        // Insetting by half the stroke keeps the ring inside the view bounds. A negative sweep
        // from 270 degrees runs counterclockwise from the top; at 2500 of 5000 ms the sweep is
        // -180, a half ring.
        arcRect.set(getStroke() / 2, getStroke() / 2, getMeasuredWidth() - getStroke() / 2, getMeasuredHeight() - getStroke() / 2);
        canvas.drawArc(arcRect, 270, -360 * (1 - progressValue / maxCountDownTime), false, paint);

        // The flag stays true, so the countdown starts at most once for each view instance.
        if (!animationStarted) {
            LogUtil.log("liveChat_countDownView:%s", "start animation");
            animationStarted = true;
            startAnimation();
        }
        super.onDraw(canvas);
    }

    private void startAnimation() {
        if (animator == null || !animator.isRunning()) {
            animator = ValueAnimator.ofFloat(0, maxCountDownTime);
            animator.setDuration((long) maxCountDownTime);
            animator.addUpdateListener(this);
            animator.setInterpolator(new LinearInterpolator());
            animator.addListener(this);
            animator.start();
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Object value = animation.getAnimatedValue();
        // The second is read before progressValue changes, so the text and listener fire only on
        // the frame that crosses into a new second.
        long current = getCurrentShowTime();
        if (value == null) {
            progressValue = 0;
        } else {
            progressValue = (float) animation.getAnimatedValue();
        }

        if (getCurrentShowTime() != current) {
            setText(getCurrentShowTime() + "");
            if (listener != null) {
                listener.onCurrentSecondChange(getCurrentShowTime());
            }
        }

        LogUtil.log("liveChat_countDownView:%s", progressValue + "");
        invalidate();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // ValueAnimator reports onAnimationEnd after a cancel, so detaching also calls the
        // listener's end().
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (listener != null) {
            listener.end();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
