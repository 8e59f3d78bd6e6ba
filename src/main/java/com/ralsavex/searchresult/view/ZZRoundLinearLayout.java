/*
 * A LinearLayout that clips itself and its children to a rounded rectangle: setRadius stores
 * per-corner radii, onLayout sizes the rectangle to the view's width and height, and draw rebuilds
 * the path from both and clips before normal drawing. The fields are public and final, so callers
 * can reach the objects but cannot replace them.
 */
package com.ralsavex.searchresult.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 处理过圆角的 LinearLayout
 *
 */
public class ZZRoundLinearLayout extends LinearLayout {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final RectF roundRect = new RectF();
    public final Path path = new Path();
    /**
     * All zero until setRadius is called, which leaves the corners square.
     */
    public final float[] radiusArray = new float[8];

    public ZZRoundLinearLayout(Context context) {
        super(context);
        init();
    }

    public final void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86426, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Keeps the overridden draw in the drawing path even without a background, because a
        // ViewGroup flagged as not drawing is drawn through dispatchDraw alone.
        setWillNotDraw(false);
    }

    @Override
    public void draw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 86429, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // Rebuilt on each pass so a new size or radius needs no extra refresh; before the first
        // layout the rectangle is empty.
        path.reset();
        path.addRoundRect(roundRect, radiusArray, Path.Direction.CW);
        // The clip call depends on API level: plain clipPath from 28 up, Region.Op.REPLACE below
        // that.
        if (Build.VERSION.SDK_INT >= 28) {
            canvas.clipPath(path);
        } else {
            canvas.clipPath(path, Region.Op.REPLACE);
        }
        super.draw(canvas);
    }

    public ZZRoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (PatchProxy.proxy(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), Integer.valueOf(l), Integer.valueOf(t), Integer.valueOf(r), Integer.valueOf(b)}, this, changeQuickRedirect, false, 86428, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onLayout(changed, l, t, r, b);
        roundRect.set(0, 0, getWidth(), getHeight());
    }

    /**
     * Corner radii in the order top-left, top-right, bottom-right, bottom-left; each corner writes
     * the same value to x and y.
     */
    public void setRadius(float lt, float rt, float rb, float lb) {
        this.radiusArray[0] = lt;
        this.radiusArray[1] = lt;
        this.radiusArray[2] = rt;
        this.radiusArray[3] = rt;
        this.radiusArray[4] = rb;
        this.radiusArray[5] = rb;
        this.radiusArray[6] = lb;
        this.radiusArray[7] = lb;
        requestLayout();
        invalidate();
    }
}
