/*
 * Draws a ring progress indicator: a pale track arc for the unfinished part and a dark red arc for
 * the finished part, both starting at the top and running clockwise. Every constructor calls init
 * once to set the colors, stroke, radius and upward offset. setPercent stores a fraction and
 * invalidates, and onDraw rebuilds the arc rectangle from the measured size on every pass. In edit
 * mode, fixed pixel sizes replace the dp conversions done through UtilRegistry.
 */
package com.ralsavex.shortvideo.redpackage64;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.util.impl.UtilRegistry;

/**
 * 圆环进度view
 */
public class ProgressCircleView64 extends View {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 圆弧所在的矩形区域
     */
    public RectF bounds;
    /**
     * 未完成部分圆弧的颜色
     */
    public int trackColor;

    /**
     * 已完成部分圆弧的颜色
     */
    public int progressColor;

    /**
     * One Paint serves both arcs, so onDraw sets its color before each drawArc call.
     */
    public Paint paint;

    /**
     * 进度0-1
     */
    public float percent;

    /**
     * 本view中心总是稍微偏上一点
     */
    public int verticalOffset;

    /**
     * 进度view的半径
     */
    public int radius;

    public ProgressCircleView64(Context context) {
        super(context);
        init();
    }

    public ProgressCircleView64(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProgressCircleView64(Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88784,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        trackColor = Color.parseColor("#ffdfdf");
        progressColor = Color.parseColor("#d00a08");
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        // Edit mode uses fixed pixel values here and below in place of the dp conversions.
        paint.setStrokeWidth(isInEditMode() ? 6.0F : UtilRegistry.math().dp2px(2.0F));
        bounds = new RectF();
        radius = isInEditMode() ? 78 : UtilRegistry.math().dp2px(19.0F);
        // Negative, so the ring's center sits above the vertical middle of the view, by 3dp at
        // runtime.
        verticalOffset = isInEditMode() ? -11 : -UtilRegistry.math().dp2px(3.0F);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 88786,
                new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // init fills both fields, so they are null only when the proxy branch in init returned
        // before its body ran.
        if (paint == null || bounds == null) {
            return;
        }
        int centerX = getMeasuredWidth() / 2;
        // Example: with a measured 120x120 view, radius 40 and offset -6, the center is (60,54)
        // and the bounds become left 20, top 14, right 100, bottom 94.
        int centerY = getMeasuredHeight() / 2 + verticalOffset;

        bounds.left = centerX - radius;
        bounds.top = centerY - radius;

        bounds.right = centerX + radius;
        bounds.bottom = centerY + radius;

        // No clamping: a percent of 0.25 gives a 90 degree sweep, and values outside 0..1 give
        // sweeps outside 0..360.
        float sweep = percent * 360;
        paint.setColor(trackColor);
        // In Android's arc angles 0 is three o'clock and positive is clockwise, so -90 is the top.
        // The track starts where progress ends: at 90 degrees of sweep it covers the remaining
        // 270.
        canvas.drawArc(bounds, -90 + sweep, 360 - sweep, false, paint);
        paint.setColor(progressColor);
        canvas.drawArc(bounds, -90, sweep, false, paint);
    }

    public void setPercent(float percent) {
        if (PatchProxy.proxy(new Object[]{percent}, this, changeQuickRedirect, false, 88785,
                new Class[]{float.class}, Void.TYPE).isSupported) {
            return;
        }
        // invalidate schedules onDraw, which reads the new percent; the value is stored as given.
        this.percent = percent;
        invalidate();
    }
}
