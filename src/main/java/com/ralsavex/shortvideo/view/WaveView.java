/*
 * Draws one stroked circle that grows from a fixed starting radius to the largest circle that fits
 * the view, while its white color fades toward transparent, giving a repeating halo pulse.
 * onSizeChanged finds the center and the maximum radius, and it restarts the animation whenever
 * that maximum changes. Two infinite animators in a shared AnimatorSet write the radius and color
 * fields and invalidate the view, and onDraw paints the circle from those fields. Most methods
 * first ask PatchProxy with changeQuickRedirect and return without running their own body when it
 * reports the call as supported.
 */
package com.ralsavex.shortvideo.view;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.util.impl.UtilRegistry;

/**
 * 光晕环
 */
public class WaveView extends View {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Ring thickness in pixels, shared by all instances; it is also subtracted from the maximum
     * radius so the stroke stays inside the view bounds.
     */
    public static int strokeWidth = UtilRegistry.getMathUtil().dp2px(4.0F);

    public int color = Color.WHITE;
    /**
     * End value of the radius animation; startAnimation reads it, so onSizeChanged must set it
     * before the animators are built.
     */
    public int maxRadius;
    public int centerX;
    public int centerY;
    /**
     * Current circle radius, written by the radius animator on each frame and read by onDraw.
     */
    public int radius;
    public Paint paint;

    public AnimatorSet animatorSet = new AnimatorSet();

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89417, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        //设置镂空边框厚度
        paint.setStrokeWidth(strokeWidth);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (PatchProxy.proxy(new Object[]{new Integer(w), new Integer(h), new Integer(oldw), new Integer(oldh)}, this, changeQuickRedirect, false, 89418, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        super.onSizeChanged(w, h, oldw, oldh);
        /**
         * 获取view中心点坐标
         */
        centerX = w / 2;
        centerY = h / 2;
        /**
         * 控制光圈半径
         */
        int tRadius = Math.min(w, h) / 2 - strokeWidth;
        // For a 200x160 px view with an 8 px stroke, tRadius is 80 - 8 = 72; an unchanged value
        // returns here, so a relayout to the same size does not restart the pulse.
        if (tRadius == maxRadius) {
            return;
        }

        maxRadius = tRadius;
        // The running radius animator holds the old maximum as its end value, so both animators
        // are ended and rebuilt with the new one.
        stopAnimation();
        startAnimation();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 89419, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }

        super.onDraw(canvas);
        //绘制光圈
        canvas.drawCircle(centerX, centerY, radius, paint);
    }

    public void startAnimation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89420, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //透明度渐变
        ValueAnimator color = ValueAnimator.ofArgb(Color.parseColor("#A6FFFFFF"), Color.parseColor("#03FFFFFF")).setDuration(1000);
        //无限次播放
        color.setRepeatCount(ValueAnimator.INFINITE);
        color.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 89422, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                    return;
                }

                // The color is stored and also pushed into paint, because onDraw draws with paint
                // rather than reading the field.
                WaveView.this.color = (int) animation.getAnimatedValue();
                paint.setColor(WaveView.this.color);
                invalidate();
            }
        });

        // Grows from half of 70 dp to maxRadius over the same 1000 ms as the fade, so size and
        // transparency stay in step and both repeat together.
        ValueAnimator radius = ValueAnimator.ofInt(UtilRegistry.getMathUtil().dp2px(70.0F) / 2, maxRadius).setDuration(1000);
        radius.setRepeatCount(ValueAnimator.INFINITE);
        radius.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 89423, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                    return;
                }

                WaveView.this.radius = (int) animation.getAnimatedValue();
                invalidate();
            }
        });

        if (color == null) {
            animatorSet.playTogether(radius);
        } else {
            animatorSet.playTogether(color, radius);
        }
        animatorSet.start();
    }

    public void stopAnimation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89421, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // The set is replaced after end(), so the next startAnimation adds its animators to a
        // fresh set instead of the stopped one.
        animatorSet.end();
        animatorSet = new AnimatorSet();
    }
}
