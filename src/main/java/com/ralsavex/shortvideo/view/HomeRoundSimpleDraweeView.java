/*
 * Clips an image view to a rounded rectangle. init enables drawing and allocates the path and
 * rect, onLayout rebuilds the rounded path from the measured size, and draw clips the canvas to
 * that path before the normal drawing. The corner radius defaults to 5 dp converted to pixels by
 * the math utility.
 */
package com.ralsavex.shortvideo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.util.impl.UtilRegistry;

/**
 * 首页圆角的预览图
 *
 */
public class HomeRoundSimpleDraweeView extends ZZSimpleDraweeView {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Public and read in two places: onLayout bakes it into the path, while draw only checks that
     * it is positive. A new positive value therefore shows only after the next layout, but zero or
     * less turns clipping off at the next draw.
     */
    public float cornerRadius = UtilRegistry.getMathUtil().dp2px(5.0F);
    public Path path;
    public RectF rect;

    public HomeRoundSimpleDraweeView(Context context) {
        super(context);
        init();
    }

    public HomeRoundSimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HomeRoundSimpleDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89314, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Makes sure draw is called even if the base view would otherwise skip its own drawing
        // pass.
        setWillNotDraw(false);
        path = new Path();
        rect = new RectF();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (PatchProxy.proxy(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)}, this, changeQuickRedirect, false, 89316, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onLayout(changed, left, top, right, bottom);
        // Origin at 0,0 because the canvas passed to draw uses the view's own coordinates, not the
        // parent's.
        rect.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        //按当前尺寸生成圆角裁剪路径
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89315, new Class[0], Void.TYPE).isSupported) {
            path.reset();
            // Rebuilt on every layout with reset first, so the path always holds exactly one
            // rounded rect of the current size.
            path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 89317, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        if (cornerRadius <= 0) {
            super.draw(canvas);
            return;
        }

        canvas.clipPath(path);
        super.draw(canvas);
    }
}
