/*
 * Draws an image through the ZZSimpleDraweeView parent and strokes a circular border over it, with
 * setBorder supplying the stroke color and width that onDraw uses. Every method first asks
 * PatchProxy and returns at once when its result is supported.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public class CircleWithBorderView extends ZZSimpleDraweeView {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Paint mPaint;
    private float mBorderWidth;

    public CircleWithBorderView(Context context) {
        this(context, null);
        init();
    }

    public CircleWithBorderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init();
    }

    public CircleWithBorderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29897, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The 1 px padding on each side insets the image under the border.
        setPadding(1, 1, 1, 1);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 29899, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDraw(canvas);
        if (mPaint == null) {
            return;
        }
        // The center sits at half the width on both axes, so the circle fits a square view.
        // Pulling the radius in by half the stroke keeps the stroke inside: width 100 and border 4
        // give center 50 and radius 48, so the stroke runs from 46 to 50.
        float cx = getWidth() / 2f;
        float cy = cx;
        float radius = cx - mBorderWidth / 2;
        canvas.drawCircle(cx, cy, radius, mPaint);
    }

    public void setBorder(int color, float width) {
        if (PatchProxy.proxy(new Object[]{color, width}, this, changeQuickRedirect, false, 29898, new Class[]{Integer.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mBorderWidth = width;
        mPaint.setStrokeWidth(width);
        mPaint.setColor(color);
    }
}
