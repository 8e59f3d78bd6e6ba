/*
 * A ConstraintLayout that clips itself and its children to a rounded rectangle with a separate
 * radius for each corner. setRadius fills the radius array, onLayout sizes the rectangle to the
 * view, and draw rebuilds the path from both on every pass before clipping. Radii start at zero,
 * which gives plain square corners.
 */
package com.ralsavex.searchresult.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 圆角ConstraintLayout
 *
 */
public class ZZRoundConstraintLayout extends ConstraintLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Spans the whole view from 0,0 and stays empty until the first onLayout.
     */
    private final RectF roundRect = new RectF();
    private final Path path = new Path();
    /**
     * Eight values as x,y pairs per corner, in Path.addRoundRect order: top-left, top-right,
     * bottom-right, bottom-left.
     */
    private final float[] radiusArray = new float[8];

    public ZZRoundConstraintLayout(Context context) {
        super(context);
        init();
    }

    public ZZRoundConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86422, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A ViewGroup flagged as not drawing goes straight to dispatchDraw, which would bypass the
        // overridden draw and its clip.
        setWillNotDraw(false);
    }

    @Override
    public void draw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 86425, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // Rebuilding the path on every draw means new radii or a new size need no separate refresh
        // step.
        path.reset();
        path.addRoundRect(roundRect, radiusArray, Path.Direction.CW);
        // From API 28 the plain clipPath is used; older levels pass Region.Op.REPLACE.
        if (Build.VERSION.SDK_INT >= 28) {
            canvas.clipPath(path);
        } else {
            canvas.clipPath(path, Region.Op.REPLACE);
        }
        super.draw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (PatchProxy.proxy(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), Integer.valueOf(l), Integer.valueOf(t), Integer.valueOf(r), Integer.valueOf(b)}, this, changeQuickRedirect, false, 86424, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onLayout(changed, l, t, r, b);
        roundRect.set(0, 0, getWidth(), getHeight());
    }

    public void setRadius(float lt, float rt, float rb, float lb) {
        if (PatchProxy.proxy(new Object[]{new Float(lt), new Float(rt), new Float(rb), new Float(lb)}, this, changeQuickRedirect, false, 86423, new Class[]{Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.radiusArray[0] = lt;
        this.radiusArray[1] = lt;
        this.radiusArray[2] = rt;
        this.radiusArray[3] = rt;
        this.radiusArray[4] = rb;
        this.radiusArray[5] = rb;
        this.radiusArray[6] = lb;
        this.radiusArray[7] = lb;
        // requestLayout and invalidate carry the new radii through to the next draw.
        requestLayout();
        invalidate();
    }
}
