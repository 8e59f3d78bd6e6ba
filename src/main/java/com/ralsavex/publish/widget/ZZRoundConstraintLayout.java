/*
 * A ConstraintLayout whose drawing is clipped to a rounded rectangle with a separate radius per
 * corner. setRadius fills radiusArray and requests layout, onLayout rebuilds path from the
 * measured size and those radii, and onDraw clips the canvas to that path before the parent draws.
 * The radii start at zero, giving a plain rectangle until setRadius is called.
 */
package com.ralsavex.publish.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.log.ZLog;

public class ZZRoundConstraintLayout extends ConstraintLayout {
    @SuppressWarnings("unused")
    public static ChangeQuickRedirect changeQuickRedirect;
    private Path path;
    private RectF rectF;
    /**
     * Eight values, an x and a y radius per corner in the order top-left, top-right, bottom-right,
     * bottom-left, as Path.addRoundRect expects.
     */
    private float[] radiusArray = new float[8];

    public ZZRoundConstraintLayout(Context context) {
        super(context);
        init();
    }

    public ZZRoundConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83801, new Class[0], Void.TYPE).isSupported){
            return;
        }
        // ViewGroups skip onDraw by default; clearing this flag makes onDraw, and so the clip,
        // run.
        setWillNotDraw(false);
        path = new Path();
        rectF = new RectF();

    }

    @Override
    public void onDraw(Canvas canvas) {
        if(PatchProxy.proxy(new Object[] { canvas}, this, changeQuickRedirect, false, 83804, new Class[] { Canvas.class }, Void.TYPE).isSupported){
            return;
        }
        canvas.clipPath(path);
        try {
            super.onDraw(canvas);
        } catch (Exception e) {
            e.printStackTrace();
            ZLog.infoError("ZZRoundConstraintLayout",e);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if(PatchProxy.proxy(new Object[] { new Byte(changed ? (byte) 1 : (byte) 0),new Integer(left),new Integer(top),new Integer(right),new Integer(bottom) }, this, changeQuickRedirect, false, 83803, new Class[] { Boolean.TYPE,Integer.TYPE,Integer.TYPE,Integer.TYPE,Integer.TYPE }, Void.TYPE).isSupported){
            return;
        }
        super.onLayout(changed, left, top, right, bottom);
        // Local coordinates starting at 0,0 match the view's own canvas; a 300 by 200 view gives
        // the rectangle 0,0,300,200.
        rectF.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        // Clearing first stops rounded rectangles from piling up in the path across layouts.
        path.reset();
        path.addRoundRect(rectF, radiusArray, Path.Direction.CW);

    }

    public void setRadius(float topLeftRadius,float topRightRadius,float bottomRightRadius,float bottomLeftRadius) {
        if(PatchProxy.proxy(new Object[] { new Float(topLeftRadius),new Float(topRightRadius),new Float(bottomRightRadius),new Float(bottomLeftRadius) }, this, changeQuickRedirect, false, 83802, new Class[] { Float.TYPE,Float.TYPE,Float.TYPE,Float.TYPE }, Void.TYPE).isSupported){
            return;
        }
        // Each corner uses the same value for its x and y radius, so corners are circular arcs.
        radiusArray[0] = radiusArray[1] = topLeftRadius;
        radiusArray[2] = radiusArray[3] = topRightRadius;
        radiusArray[4] = radiusArray[5] = bottomRightRadius;
        radiusArray[6] = radiusArray[7] = bottomLeftRadius;

        // requestLayout makes onLayout rebuild the path with the new radii, and invalidate redraws
        // with the new clip.
        requestLayout();
        invalidate();
    }
}
