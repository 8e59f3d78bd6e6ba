/*
 * ConstraintLayout that clips itself and its children to a rounded rectangle. The constructor
 * reads roundLayoutRadius from XML and falls back to 5dp, or 15 in the layout editor; it then
 * enables drawing and creates the path and bounds. onLayout sizes bounds to the measured size and
 * rebuilds clipPath. draw clips the canvas to that path first when the radius is above zero.
 * setRoundLayoutRadius rebuilds the path with the new radius and requests a redraw.
 */
package com.ralsavex.module.live.liveroom.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.live.R;

import com.ralsavex.util.common.AppUtils;

public class RoundConstraintLayout extends ConstraintLayout {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Default radius, used when the attribute is absent; in the layout editor a fixed 15 is used
     * instead of calling AppUtils.
     */
    public float roundRadius = isInEditMode() ? 15f :
            AppUtils.getDimensionUtil().dp2px(5f);

    /**
     * Rounded-rectangle path rebuilt by updateClipPath from bounds and roundRadius.
     */
    public Path clipPath;

    public RectF bounds;

    public RoundConstraintLayout(Context context) {
        this(context, null);
    }

    public RoundConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundConstraintLayout);
        // Read as a whole pixel size; it replaces the default only when the attribute is set.
        roundRadius = ta.getDimensionPixelSize(R.styleable.RoundConstraintLayout_roundLayoutRadius,
                (int) roundRadius);
        ta.recycle();
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60223, new Class[0],
                Void.TYPE).isSupported) {
            // Needed so the framework calls draw on this ViewGroup rather than skipping straight
            // to its children, which the clipping in draw depends on.
            setWillNotDraw(false);
            clipPath = new Path();
            bounds = new RectF();
        }
    }

    public final void updateClipPath() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60224, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        // Reset first so the old shape is replaced, not added to.
        clipPath.reset();
        clipPath.addRoundRect(bounds, roundRadius, roundRadius, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 60227, new Class[]{Canvas.class},
                Void.TYPE).isSupported) {
            return;
        }
        // A zero or negative radius skips clipping, and the layout draws as a plain rectangle.
        if (roundRadius > 0) {
            canvas.clipPath(clipPath);
        }
        super.draw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (PatchProxy.proxy(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)}, this, changeQuickRedirect, false, 60226, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onLayout(changed, left, top, right, bottom);
        // Local coordinates from 0,0. For example, a 200 by 100 layout with radius 10 clips to a
        // 200 by 100 box with 10 px corners.
        bounds.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        updateClipPath();
    }

    public void setRoundLayoutRadius(float radius) {
        if (PatchProxy.proxy(new Object[]{new Float(radius)}, this, changeQuickRedirect, false, 60225, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        roundRadius = radius;
        // The rebuild uses the current bounds, so a radius set before the first layout shows its
        // full shape once onLayout runs.
        updateClipPath();
        postInvalidate();
    }
}
