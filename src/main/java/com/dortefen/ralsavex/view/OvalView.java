/*
 * Draws one anti-aliased filled oval, white by default, that grows through a fixed series of
 * frames and then settles with a short two-step animation. The first onDraw calls startDraw once,
 * and a background thread builds the frame rectangles with calcRect from the size recorded in
 * onLayout, which the framework runs before the first draw. For each frame the thread copies the
 * rectangle into the shared mOval under its lock, requests a redraw and sleeps for that frame's
 * delay. It then posts to the UI thread a 200 ms decelerating vertical stretch, followed by a 120
 * ms overshoot settle, both centred on centerY.
 */
package com.dortefen.ralsavex.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.DensityUtils;

public final class OvalView extends View{

    /**
     * Shared by the worker thread, which writes it, and the UI thread, which draws it. Its monitor
     * is the lock around the frame writes and the draw.
     */
    private RectF mOval;
    private Paint paint;
    private int mHeight;
    private int mWidth;
    /**
     * centerY, halfWidth and wDelta are written by calcRect and read later by the animator
     * listeners, so the settle animation reuses the geometry of the same run.
     */
    int centerY;
    int halfWidth;
    int wDelta;

    /**
     * Cleared by the first onDraw so that later redraws, including the ones the frame loop
     * triggers, never start another thread.
     */
    private boolean needStart = true;

    public OvalView(Context context) {
        super(context);
        init(context, null);
    }

    public OvalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public OvalView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    @TargetApi(21)
    public OvalView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (WormholeHelper.isActive(-2099357740)) {
            WormholeHelper.trace("e9b705314709da171a9a3a1d499024ce");
        }
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#ffffff"));
        // Starts empty, so draws before the first frame paint nothing.
        mOval = new RectF(0, 0, 0, 0);
    }

    /**
     * Frames of the growing oval: each row is {delay in ms, left, top, right, bottom}.
     */
    public float[][] calcRect() {
        if (WormholeHelper.isActive(1356464118)) {
            WormholeHelper.trace("ad70d80c50559ab9aade85ad8ff476da");
        }
        // Example with mWidth 1080, mHeight 500 and dip2px(30) giving 90: halfWidth 540,
        // halfHeight 410, wDelta 50. The first row is then {16, 490, 350, 590, 470}. wDelta comes
        // from the height and is truncated by integer division.
        halfWidth = mWidth / 2;
        // The first five frames are centred 30 dp above the bottom edge.
        int halfHeight = mHeight - DensityUtils.dip2px(30.0f);
        wDelta = mHeight / 10;
        // The last frame is centred on the bottom edge. With the numbers above it is {80, -410,
        // 25, 1490, 975}, so the oval is far wider than the view and its lower half is cut off.
        centerY = mHeight;
        return new float[][] {
            {16, halfWidth - 1 * wDelta, halfHeight - 1.2f * wDelta, halfWidth + 1 * wDelta, halfHeight + 1.2f * wDelta},
            {16, halfWidth - 1.4f * wDelta, halfHeight - 1.8f * wDelta, halfWidth + 1.4f * wDelta, halfHeight + 1.8f * wDelta},
            {16, halfWidth - 2 * wDelta, halfHeight - 2.4f * wDelta, halfWidth + 2 * wDelta, halfHeight + 2.4f * wDelta},
            {16, halfWidth - 2.4f * wDelta, halfHeight - 2.8f * wDelta, halfWidth + 2.4f * wDelta, halfHeight + 2.8f * wDelta},
            {16, halfWidth - 2.8f * wDelta, halfHeight - 3.4f * wDelta, halfWidth + 2.8f * wDelta, halfHeight + 3.4f * wDelta},
            {80, halfWidth - 19 * wDelta, centerY - 9.5f * wDelta, halfWidth + 19 * wDelta, centerY + 9.5f * wDelta}
        };
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Holding the lock means a draw never sees a rectangle that the worker thread has only
        // partly set.
        synchronized (mOval) {
            canvas.drawOval(mOval, paint);
        }

        if(needStart) {
            // The flag is cleared before the thread starts, so the redraws posted during the run
            // find it already false.
            needStart = false;
            startDraw();
        }

        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The measured size is kept for calcRect; the measured values are final by the time
        // onLayout runs.
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();

    }

    public void setColor(int color) {
        if (WormholeHelper.isActive(10278387)) {
            WormholeHelper.trace("8790831d599cadc59bd87abb644ca702");
        }
        // There is no invalidate here, so the new colour shows on the next draw.
        paint.setColor(color);
    }

    public void startDraw() {
        if (WormholeHelper.isActive(232173718)) {
            WormholeHelper.trace("03808b267d36e7a8a6fa26b2def2ce78");
        }
        // The frame loop sleeps, so it runs off the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (WormholeHelper.isActive(-1881286042)) {
                    WormholeHelper.trace("1313526f1419b77014110640ee1f55df");
                }
                float[][] frames = calcRect();

                for (float[] item : frames) {
                    synchronized (mOval) {
                        mOval.set(item[1], item[2], item[3], item[4]);
                    }
                    // postInvalidate is used because this is not the UI thread.
                    postInvalidate();
                    // This gives five 16 ms steps and then an 80 ms hold on the last frame.
                    SystemClock.sleep((long) item[0]);
                }

                // Posted so that both animators are started and updated on the UI thread.
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (WormholeHelper.isActive(-1931265523)) {
                            WormholeHelper.trace("720c0f5b18ca66696eea9e533f0f56d9");
                        }
                        // Only the vertical radius animates, from the last frame's 9.5·wDelta up
                        // to 9.64·wDelta (475 to 482 with wDelta 50). The horizontal radius stays
                        // at 19·wDelta.
                        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(wDelta * 9.5f, wDelta * 9.64f);
                        scaleAnimator.setDuration(200);
                        scaleAnimator.setInterpolator(new DecelerateInterpolator());
                        scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                if (WormholeHelper.isActive(-1605540052)) {
                                    WormholeHelper.trace("1d61da4645dd3cb6759ba4036e7db23d");
                                }
                                float value = (Float) animation.getAnimatedValue();
                                // This runs on the UI thread and writes mOval without the lock,
                                // then redraws directly.
                                mOval.set(halfWidth - 19 * wDelta, centerY - value, halfWidth + 19 * wDelta, centerY + value);
                                invalidate();
                            }
                        });

                        scaleAnimator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                if (WormholeHelper.isActive(-99014652)) {
                                    WormholeHelper.trace("5be4d18c34e080aea982de4521464c04");
                                }
                                // Shrinks back slightly, from 9.64·wDelta to 9.58·wDelta (482 to
                                // 479). The overshoot interpolator passes the target before coming
                                // to rest.
                                ValueAnimator scaleAnimator = ValueAnimator.ofFloat(wDelta * 9.64f, wDelta * 9.58f);
                                scaleAnimator.setDuration(120);
                                scaleAnimator.setInterpolator(new OvershootInterpolator());
                                scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                                    @Override
                                    public void onAnimationUpdate(ValueAnimator animation) {
                                        if (WormholeHelper.isActive(-166639456)) {
                                            WormholeHelper.trace("7388fc9b52c7628b80a9a7fd689fe658");
                                        }
                                        float value = (Float) animation.getAnimatedValue();
                                        mOval.set(halfWidth - 19 * wDelta, centerY - value, halfWidth + 19 * wDelta, centerY + value);
                                        invalidate();
                                    }
                                });
                                scaleAnimator.start();
                            }
                        });

                        scaleAnimator.start();
                    }
                });
                // Printed once the frames are done and the animation is queued, before it has run.
                System.out.println("mOval over");
            }
        }).start();

    }
}
