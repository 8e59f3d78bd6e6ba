/*
 * Custom view that paints a solid black triangle pointing down; its top edge spans the full
 * measured width and its apex sits at the bottom centre.
 */
package com.dortefen.ralsavex.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 黑色三角形
 */
public class BlackTriangleView extends View {
    public static ChangeQuickRedirect changeQuickRedirect;

    public BlackTriangleView(Context context) {
        super(context);
    }

    public BlackTriangleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BlackTriangleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 3966, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDraw(canvas);
        // The Paint and Path are rebuilt on every draw, so no drawing state is kept between
        // frames.
        Paint paint = new Paint();
        paint.setAntiAlias(true); // 设置画笔的抗锯齿效果
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        // The measured size is read at draw time, so the triangle scales to whatever size the
        // layout gave the view.
        float width = getMeasuredWidth();
        float height = getMeasuredHeight();
        Path path = new Path();
        // For a 20×10 view the path runs (0,0) → (20,0) → (10,10) → (0,0).
        path.moveTo(0, 0);
        path.lineTo(width, 0);
        path.lineTo(width / 2, height);
        path.lineTo(0, 0);
        path.close();
        canvas.drawPath(path, paint);
    }
}
