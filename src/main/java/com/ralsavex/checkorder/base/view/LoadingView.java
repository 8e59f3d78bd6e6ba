/*
 * Draws a fixed-size ring of eight filled dots whose radii step from small to large, and animates
 * it by rotating which dot is largest. An Rx interval ticks every 87 ms on the main thread; each
 * tick shifts the radii by one position and calls invalidate, and onDraw paints the current radii.
 * Attaching the view or making it visible starts the timer, and detaching or hiding stops it.
 * startCountDown always cancels any running subscription first, so only one timer drives the
 * radii.
 */
package com.ralsavex.checkorder.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.ralsavex.checkorder.R;
import com.ralsavex.util.core.CollectionUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Desc: 自定义的加载动画view
 */

public class LoadingView extends View {

    /**
     * onDraw positions the dots from these constants, not from the measured size, so the drawing
     * always assumes a 37dp square.
     */
    private static final int WIDTH = CollectionUtil.dimension().dp2px(37);
    private static final int HEIGHT = CollectionUtil.dimension().dp2px(37);
    private static final float CENTER_X = WIDTH / 2f;
    private static final float CENTER_Y = HEIGHT / 2f;

    private static final int MIN_RADIUS = CollectionUtil.dimension().dp2px(1.5f);
    private static final int MAX_RADIUS = CollectionUtil.dimension().dp2px(5);
    /**
     * With eight dots the radii run from MIN_RADIUS up to MIN_RADIUS + 7 × step, so the largest
     * dot is one step smaller than MAX_RADIUS.
     */
    private static final float RADIUS_STEP = (MAX_RADIUS - MIN_RADIUS) * 1.0f / 8;
    /**
     * Dot centres sit this far from the middle, so a dot of MAX_RADIUS at the top would just reach
     * the top edge: CENTER_Y - OFFSET = MAX_RADIUS.
     */
    private static final float OFFSET = HEIGHT / 2f - MAX_RADIUS;
    /**
     * This equals OFFSET / √2, the x and y components at 45°, so the diagonal dots lie on the same
     * circle as the four axis dots.
     */
    private static final float DIAGONAL_OFFSET = (float) Math.sqrt((OFFSET * OFFSET) / 2);

    private Subscription countDownSubscription;
    private float[] radii = new float[8];
    private Paint mPaint;
    /**
     * phase holds the shift applied to the radii; the tick below keeps it between 1 and 8.
     */
    private int phase = 0;

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs) {
        mPaint = new Paint();
        mPaint.setColor(ContextCompat.getColor(context, R.color.check_purple));
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);

        // The starting radii grow clockwise from the top dot (index 0) to the one left of top
        // (index 7), matching the order used in onDraw.
        for (int i = 0; i < 8; i = i + 1) {
            radii[i] = MIN_RADIUS + RADIUS_STEP * i;
        }
    }

    public void startCountDown() {
        stopCountDown();
        // An initial delay of 0 makes the first tick, and the first shift, happen right away. The
        // observer runs on the main thread because it changes radii and calls invalidate, and
        // onDraw reads radii there too.
        countDownSubscription = Observable
                .interval(0, 87, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {

                        // phase goes 0 to -1, wraps to 8, then counts 7, 6 and so on. At phase 8
                        // the largest dot is index 7; at phase 7 it is index 0; at phase 6 it is
                        // index 1. The largest dot therefore moves clockwise one position per
                        // tick, and a full turn takes 8 × 87 = 696 ms.
                        phase--;
                        if (phase <= 0) {
                            phase = 8;
                        }
                        for (int i = 0; i < 8; i++) {
                            radii[i] = MIN_RADIUS + RADIUS_STEP * ((phase + i) % 8);
                        }

                        invalidate();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        CollectionUtil.log().error("CountDownSubscription err", throwable);
                    }
                });
    }

    public void stopCountDown() {
        if (countDownSubscription != null && !countDownSubscription.isUnsubscribed()) {
            countDownSubscription.unsubscribe();
            // Clearing the field after unsubscribing lets the null check above skip a subscription
            // that has already been stopped.
            countDownSubscription = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startCountDown();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopCountDown();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // This callback also fires when an ancestor's visibility changes (changedView), so hiding
        // a parent stops the timer as well.
        if (visibility == View.VISIBLE) {
            startCountDown();
        } else {
            stopCountDown();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 从正上方开始顺时针依次绘制 8 个圆点

        canvas.drawCircle(CENTER_X, CENTER_Y - OFFSET, radii[0], mPaint);
        canvas.drawCircle(CENTER_X + DIAGONAL_OFFSET, CENTER_Y - DIAGONAL_OFFSET, radii[1], mPaint);
        canvas.drawCircle(CENTER_X + OFFSET, CENTER_Y, radii[2], mPaint);
        canvas.drawCircle(CENTER_X + DIAGONAL_OFFSET, CENTER_Y + DIAGONAL_OFFSET, radii[3], mPaint);
        canvas.drawCircle(CENTER_X, CENTER_Y + OFFSET, radii[4], mPaint);
        canvas.drawCircle(CENTER_X - DIAGONAL_OFFSET, CENTER_Y + DIAGONAL_OFFSET, radii[5], mPaint);
        canvas.drawCircle(CENTER_X - OFFSET, CENTER_Y, radii[6], mPaint);
        canvas.drawCircle(CENTER_X - DIAGONAL_OFFSET, CENTER_Y - DIAGONAL_OFFSET, radii[7], mPaint);
    }
}
