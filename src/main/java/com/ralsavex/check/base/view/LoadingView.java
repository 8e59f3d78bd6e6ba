/*
 * Draws eight filled circles evenly spaced on a ring and animates them by cycling their radii, so
 * the largest circle steps around the ring. An Rx interval started by startCountDown rewrites
 * circleRadii every 87 ms on the main thread and then invalidates, and onDraw reads the array. The
 * timer runs while the view is attached and visible, and it stops on detach or on any other
 * visibility. startCountDown cancels a running timer first, so this view holds at most one
 * subscription.
 */
package com.ralsavex.check.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.ralsavex.check.base.R;
import com.ralsavex.util.core.CollectionUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 加载View，八个圆围成一圈，通过计时器循环改变各自半径
 */
public class LoadingView extends View {
    // 控件的宽、高
    private final static int WIDTH = CollectionUtil.getDimensionUtil().dp2px(37);
    private final static int HEIGHT = CollectionUtil.getDimensionUtil().dp2px(37);
    // 控件中心点X、Y坐标
    private final static float CENTER_X = WIDTH / 2f;
    private final static float CENTER_Y = HEIGHT / 2f;
    // 半径范围
    private final static int MIN_RADIUS = CollectionUtil.getDimensionUtil().dp2px(1.5f);
    private final static int MAX_RADIUS = CollectionUtil.getDimensionUtil().dp2px(5);
    /**
     * Eight equal steps span the range, but indices run only from 0 to 7, so the largest radius is
     * MIN_RADIUS plus seven steps, just under MAX_RADIUS. For example, 3 px and 10 px give steps
     * of 0.875 and radii from 3 to 9.125.
     */
    private final static float RADIUS_STEP = 1f * (MAX_RADIUS - MIN_RADIUS) / 8;
    // 圆心相对控件中心点的偏移
    private final static float OFFSET = HEIGHT / 2f - MAX_RADIUS;
    /**
     * OFFSET/√2 on both axes gives a length of OFFSET, so the diagonal circles sit at the same
     * distance from the center as the others. Subtracting MAX_RADIUS inside OFFSET keeps even the
     * largest circles inside the 37 dp square.
     */
    private final static float DIAGONAL_OFFSET = (float) Math.sqrt(OFFSET * OFFSET / 2f);

    private Paint mPaint;
    private Subscription countDownSubscription;

    /**
     * Index i holds the radius of the circle drawn at position i, counting clockwise from the top
     * in onDraw.
     */
    private float[] circleRadii = new float[8];
    private int frameOffset = 0;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mPaint = new Paint();
        mPaint.setColor(ContextCompat.getColor(context, R.color.check_base_purple));
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);

        // Before the first tick, the radii already grow clockwise from the top circle.
        for (int i = 0; i < 8; i++) {
            circleRadii[i] = MIN_RADIUS + RADIUS_STEP * i;
        }
    }

    //-----------------------------LoadingView计时器--------------------------
    public void startCountDown() {
        // 先试取消计时器
        stopCountDown();

        // The initial delay is 0, so the first update happens right away. Ticks are produced on
        // the io scheduler and handled on the main thread, which is where the array writes and
        // invalidate take place.
        countDownSubscription = Observable.interval(
                0, 87, TimeUnit.MILLISECONDS
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                frameOffset--;
                // The first tick takes frameOffset from 0 to -1 and resets it to 8. After that it
                // counts down from 7 to 1 and wraps to 8, which gives a cycle of eight frames.
                if (frameOffset <= 0) {
                    frameOffset = 8;
                }
                for (int i = 0; i < 8; i++) {
                    // The largest radius, index 7, lands on circle (7 - frameOffset) mod 8.
                    // frameOffset 8 puts it on circle 7, 7 on circle 0 and 6 on circle 1, so it
                    // moves one place clockwise per tick.
                    circleRadii[i] = MIN_RADIUS + RADIUS_STEP * ((frameOffset + i) % 8);
                }
                invalidate();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                CollectionUtil.getLogUtil().logError("CountDownSubscription err", throwable);
            }
        });
    }

    public void stopCountDown() {
        // A null or already cancelled subscription is left alone, so calling this repeatedly has
        // no further effect.
        if (countDownSubscription != null && !countDownSubscription.isUnsubscribed()) {
            countDownSubscription.unsubscribe();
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
        // Any value other than VISIBLE stops the timer. Becoming visible again restarts it from
        // the current frame, because frameOffset is not reset.
        if (visibility == VISIBLE) {
            startCountDown();
        } else {
            stopCountDown();
        }
    }
    //------------------------------------------------------------------------

    @Override
    protected void onDraw(Canvas canvas) {
        // Circle positions come from the fixed constants rather than from the measured width and
        // height.
        super.onDraw(canvas);

        // 中上
        canvas.drawCircle(CENTER_X, CENTER_Y - OFFSET, circleRadii[0], mPaint);

        // 右上45度
        canvas.drawCircle(CENTER_X + DIAGONAL_OFFSET, CENTER_Y - DIAGONAL_OFFSET, circleRadii[1], mPaint);

        // 右
        canvas.drawCircle(CENTER_X + OFFSET, CENTER_Y, circleRadii[2], mPaint);

        // 右下45度
        canvas.drawCircle(CENTER_X + DIAGONAL_OFFSET, CENTER_Y + DIAGONAL_OFFSET, circleRadii[3], mPaint);

        // 中下
        canvas.drawCircle(CENTER_X, CENTER_Y + OFFSET, circleRadii[4], mPaint);

        // 左下45度
        canvas.drawCircle(CENTER_X - DIAGONAL_OFFSET, CENTER_Y + DIAGONAL_OFFSET, circleRadii[5], mPaint);

        // 左
        canvas.drawCircle(CENTER_X - OFFSET, CENTER_Y, circleRadii[6], mPaint);

        // 左上45度
        canvas.drawCircle(CENTER_X - DIAGONAL_OFFSET, CENTER_Y - DIAGONAL_OFFSET, circleRadii[7], mPaint);
    }
}
