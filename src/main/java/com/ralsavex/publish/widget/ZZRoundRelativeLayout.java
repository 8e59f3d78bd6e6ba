/*
 * A layout that clips all of its drawing to a rounded rectangle, using one radius for every
 * corner. The radius defaults to dp2px(5.0F). init turns drawing on and creates clipPath and
 * bounds. onLayout sizes bounds to the measured size and has updateClipPath rebuild the path, and
 * draw clips the canvas before the view and its children are drawn. setRoundLayoutRadius only
 * stores the radius; the path changes at the next layout. Each method first asks PatchProxy.proxy
 * and returns early when the result isSupported.
 */
package com.ralsavex.publish.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.common.ZZRelativeLayout;

import app.util.impl.UtilRegistry;

/**
 * 圆角控件
 */
public class ZZRoundRelativeLayout extends ZZRelativeLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 布局圆角
     */
    public float radius = UtilRegistry.getMathUtil().dp2px(5.0F);

    /**
     * UI相关设置
     * 圆角路径
     */
    public Path clipPath;
    /**
     * UI相关设置
     * 边界
     */
    public RectF bounds;

    public ZZRoundRelativeLayout(Context context) {
        super(context);
        init();
    }

    public ZZRoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ZZRoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 布局圆角的初始化
     * clipPath 和 bounds 只用于布局圆角化
     */
    public final void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83809, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A ViewGroup that will not draw can have its draw(Canvas) skipped in favour of drawing
        // only its children, which would bypass the clip in draw.
        setWillNotDraw(false);
        clipPath = new Path();
        bounds = new RectF();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (PatchProxy.proxy(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)}, this, changeQuickRedirect, false, 83812, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onLayout(changed, left, top, right, bottom);
        // Local coordinates from 0,0 match the canvas that draw receives, which is already
        // translated to this layout.
        bounds.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        // Must come after bounds is set, because the path is built from bounds.
        updateClipPath();
    }

    /**
     * 为布局更新圆角
     */
    private void updateClipPath() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83810, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        clipPath.reset();
        // The same radius is used for x and y on all four corners, so every corner is a circular
        // arc.
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
    }

    /**
     * sets the round radius for the layout
     */
    public void setRoundLayoutRadius(float roundLayoutRadius) {
        if (PatchProxy.proxy(new Object[]{new Float(roundLayoutRadius)}, this, changeQuickRedirect, false, 83811, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only the value is stored here; clipPath keeps its old shape until the requested layout
        // reaches onLayout and calls updateClipPath.
        this.radius = roundLayoutRadius;
        requestLayout();
        //reflects the changes
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 83813, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // With a radius of zero or less no clip is applied, so the layout draws as a plain
        // rectangle even though clipPath may still hold an earlier shape.
        if (radius > 0) {
            // Clipping before super.draw limits the background, content and children to the
            // rounded shape.
            canvas.clipPath(clipPath);
        }
        try {
            super.draw(canvas);
        } catch (Exception e) {
            e.printStackTrace();
            // A failure while drawing is printed and reported through postCatchException instead
            // of being thrown out of draw.
            UtilRegistry.getAndroidUtil().postCatchException("ZZRoundRelativeLayout Exception", e);
        }
    }

}
