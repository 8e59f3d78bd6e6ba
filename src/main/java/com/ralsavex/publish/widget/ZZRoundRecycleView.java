/*
 * A RecyclerView that clips its own drawing to a rounded rectangle, with each corner's radius set
 * through setRadius. init turns drawing on and creates the Path and RectF. onLayout rebuilds the
 * path from the measured size and radiusArray, and onDraw clips the canvas to that path before the
 * superclass draws. Each method first calls PatchProxy.proxy and returns at once when the result
 * reports isSupported, which skips the rest of its body.
 */
package com.ralsavex.publish.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.log.ZLog;

public class ZZRoundRecycleView extends RecyclerView {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Path path;
    private RectF rectF;
    /**
     * Eight values in the layout Path.addRoundRect expects: an x and a y radius for each corner,
     * ordered top-left, top-right, bottom-right, bottom-left. They stay zero until setRadius is
     * called, which means square corners.
     */
    private final float[] radiusArray = new float[8];

    public ZZRoundRecycleView(Context context) {
        super(context);
        init();
    }

    public ZZRoundRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83805, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // ViewGroups skip onDraw by default, so without this call the clip in onDraw would never
        // be applied.
        setWillNotDraw(false);
        path = new Path();
        rectF = new RectF();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (PatchProxy.proxy(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)}, this, changeQuickRedirect, false, 83807, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onLayout(changed, left, top, right, bottom);
        // Uses local coordinates starting at 0,0, because the canvas passed to onDraw is already
        // translated to this view.
        rectF.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        path.reset();
        path.addRoundRect(rectF, radiusArray, Path.Direction.CW);
    }

    public void setRadius(float topL, float topR, float bottomR, float bottomL) {
        if (PatchProxy.proxy(new Object[]{new Float(topL), new Float(topR), new Float(bottomR), new Float(bottomL)}, this, changeQuickRedirect, false, 83806, new Class[]{Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Each corner gets equal x and y radii, so each corner is a circular arc. For example,
        // setRadius(8, 8, 0, 0) rounds only the top two corners.
        radiusArray[0] = radiusArray[1] = topL;
        radiusArray[2] = radiusArray[3] = topR;
        radiusArray[4] = radiusArray[5] = bottomR;
        radiusArray[6] = radiusArray[7] = bottomL;

        // The path is rebuilt only in onLayout, so the layout request is what makes the new radii
        // take effect. invalidate then redraws with the new path.
        requestLayout();
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 83808, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // The clip is set on the canvas before super.onDraw, so the drawing that follows on this
        // canvas is limited to the rounded shape.
        canvas.clipPath(path);
        try {
            super.onDraw(canvas);
        } catch (Exception e) {
            e.printStackTrace();
            ZLog.infoError("ZZRoundRecycleView", e);
        }
    }
}
