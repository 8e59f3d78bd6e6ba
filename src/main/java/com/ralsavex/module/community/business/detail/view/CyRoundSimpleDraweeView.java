/*
 * Image view that clips its drawing to a rectangle with selected rounded corners. The radius and
 * which of the four corners are rounded come from XML attributes or from setRoundCorners and
 * setRoundLayoutRadius. updateCornerRadii turns these into the eight radii that Path.addRoundRect
 * needs, and updateClipPath builds the path over bounds. onLayout sets bounds to the measured
 * size, and draw clips to the path only when radius is positive. Each setter recomputes the radii
 * and the path before requesting a redraw.
 */
package com.ralsavex.module.community.business.detail.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.core.community.res.ImagePresenter;

import java.util.Arrays;

public class CyRoundSimpleDraweeView extends ZZSimpleDraweeView {
    public static ChangeQuickRedirect changeQuickRedirect;

    public Path clipPath;
    public RectF bounds;
    /**
     * Eight values, an x and y radius per corner, in the order addRoundRect reads them.
     */
    public float[] cornerRadii;
    /**
     * In pixels; 0 turns clipping off in draw.
     */
    public int radius;
    /**
     * Index 0 to 3 fills addRoundRect's top-left, top-right, bottom-right and bottom-left slots,
     * in that order.
     */
    public boolean[] roundCorners = new boolean[4];
    public CyRoundSimpleDraweeView(Context context) {
        this(context, null);
    }

    public CyRoundSimpleDraweeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CyRoundSimpleDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Missing attributes leave a radius of 0 and all four corners unrounded.
        TypedArray a = context.obtainStyledAttributes(attrs, ImagePresenter.CyRoundSimpleDraweeView);
        radius = a.getDimensionPixelSize(ImagePresenter.CyRoundSimpleDraweeView_radius, 0);
        roundCorners[0] = a.getBoolean(ImagePresenter.CyRoundSimpleDraweeView_roundTopStart, false);
        roundCorners[1] = a.getBoolean(ImagePresenter.CyRoundSimpleDraweeView_roundTopEnd, false);
        roundCorners[2] = a.getBoolean(ImagePresenter.CyRoundSimpleDraweeView_roundBottomEnd, false);
        roundCorners[3] = a.getBoolean(ImagePresenter.CyRoundSimpleDraweeView_roundBottomStart, false);
        a.recycle();
        // A patch here skips the setup below and leaves clipPath, bounds and cornerRadii null.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52868, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Makes sure draw, and with it the clipping, runs for this view.
        setWillNotDraw(false);
        clipPath = new Path();
        bounds = new RectF();
        cornerRadii = new float[8];
        updateCornerRadii();
    }

    // Each corner takes two radii (x, y); corners that are not rounded get zero.
    public final void updateCornerRadii() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52869, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Example: radius 12 with corners {true,false,false,true} gives {12,12,0,0,0,0,12,12}.
        Arrays.fill(cornerRadii, radius);
        // An array longer than four would write past the eight slots; a shorter one leaves the
        // remaining corners at the full radius.
        for (int ix = 0; ix < roundCorners.length; ix++) {
            if (!roundCorners[ix]) {
                cornerRadii[ix * 2] = 0;
                cornerRadii[ix * 2 + 1] = 0;
            }
        }
    }

    public final void updateClipPath() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52870, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The reset keeps earlier shapes from piling up in the path.
        clipPath.reset();
        clipPath.addRoundRect(bounds, cornerRadii, Path.Direction.CW);
    }

    public void setRoundCorners(boolean[] roundCorners) {
        if (PatchProxy.proxy(new Object[]{roundCorners}, this, changeQuickRedirect, false, 52871, new Class[]{boolean[].class}, Void.TYPE).isSupported) {
            return;
        }
        // The caller's array is kept as given; changing it later has no effect until the next
        // update.
        this.roundCorners = roundCorners;
        updateCornerRadii();
        updateClipPath();
        invalidate();
    }

    public void setRoundLayoutRadius(int radius) {
        if (PatchProxy.proxy(new Object[]{new Integer(radius)}, this, changeQuickRedirect, false, 52873, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.radius = radius;
        updateCornerRadii();
        updateClipPath();
        // postInvalidate, unlike invalidate in setRoundCorners, may be called from a thread other
        // than the UI thread.
        postInvalidate();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (PatchProxy.proxy(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)}, this, changeQuickRedirect, false, 52874, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onLayout(changed, left, top, right, bottom);
        // The canvas in draw uses the view's own coordinates, so the bounds start at 0,0 and span
        // the measured size.
        bounds.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        updateClipPath();
    }

    @Override
    public void draw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 52875, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // With radius 0 the clip is skipped, even if some corners are flagged, and the image draws
        // square.
        if (radius > 0) {
            canvas.clipPath(clipPath);
        }
        // The clip is set before super.draw, so everything the parent draws is confined to the
        // rounded shape.
        super.draw(canvas);
    }
}
