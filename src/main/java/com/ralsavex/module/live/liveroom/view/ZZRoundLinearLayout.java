/*
 * Clips a LinearLayout and its children to a rounded rectangle, using the same layout-then-draw
 * path flow as the relative-layout variant. The default radius is dp2px(5.0F), and no XML
 * attribute is read. When the radius is positive, draw also turns on anti-aliasing and bitmap
 * filtering. Any exception thrown during drawing is caught and logged rather than propagated.
 */
package com.ralsavex.module.live.liveroom.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ralsavex.util.core.CollectionUtils;

public class ZZRoundLinearLayout extends LinearLayout {

    /**
     * Computed once when each instance is created.
     */
    private float roundLayoutRadius = CollectionUtils.getDimension().dp2px(5.0F);

    private Path roundPath;
    private RectF rectF;
    public ZZRoundLinearLayout(Context context) {
        this(context, null);
    }

    public ZZRoundLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZZRoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setWillNotDraw(false);
        roundPath = new Path();
        rectF = new RectF();
    }

    public void setRoundLayoutRadius(float radius) {
        roundLayoutRadius = radius;
        setRoundPath();
        // invalidate, unlike postInvalidate, must be called on the UI thread.
        invalidate();
    }

    private void setRoundPath() {
        roundPath.reset();
        roundPath.addRoundRect(rectF, roundLayoutRadius, roundLayoutRadius, Path.Direction.CW);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        rectF.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        setRoundPath();
    }

    @Override
    public void draw(Canvas canvas) {
        if (roundLayoutRadius > 0) {
            // A flag mask of 0 clears nothing and sets smoothing on every paint drawn through this
            // canvas, which softens the clipped corners. The filter stays on the caller's canvas
            // after draw returns.
            PaintFlagsDrawFilter  pfd = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            canvas.setDrawFilter(pfd);
            canvas.clipPath(roundPath);
        }
        // If a child throws while drawing, the stack trace is printed and logged, and the frame
        // keeps whatever was drawn before the failure.
        try{
            super.draw(canvas);
        }catch(Exception e){
            e.printStackTrace();
            CollectionUtils.getLogger().logError("ZZRoundLinearLayout Exception", e);
        }
    }
}
