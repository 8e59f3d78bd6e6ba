/*
 * Draws the image inside a circle centered in the view, with a radius of half the measured width
 * minus a 6 dp inset.
 */
package com.ralsavex.module.live.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.util.common.core.AppUtils;

/**
 * pkg com.ralsavex.module.live.view
 * usage 会员的头像（圆角）
 */
public class HeaderPicView extends ZZSimpleDraweeView {
    public Path clipPath;
    public int borderInset = AppUtils.dimension().dp2px(6);

    public HeaderPicView(Context context) {
        super(context);
    }

    public HeaderPicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderPicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The path is built once, on the first draw, from the size measured at that moment; for a
        // 100 px width and an 18 px inset the radius is 32 px.
        if (clipPath == null) {
            clipPath = new Path();
            clipPath.addCircle(getMeasuredWidth() / 2, getMeasuredHeight() / 2, getMeasuredWidth() / 2 - borderInset, Path.Direction.CCW);
        }
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
