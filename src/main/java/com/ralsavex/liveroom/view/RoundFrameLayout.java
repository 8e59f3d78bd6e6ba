/*
 * A FrameLayout that clips itself, including its background and children, to a rounded rectangle.
 * The radius comes from styled attribute index 2, defaults to 14 pixels, and can be changed later
 * with setRoundLayoutRadius. onLayout rebuilds the rounded path whenever the size changes, and
 * draw clips the canvas to that path before the normal drawing. A radius of zero or less disables
 * clipping.
 */
package com.ralsavex.liveroom.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.ResourceTable;

public class RoundFrameLayout extends FrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Path roundPath;
    private RectF rectF;
    /**
     * This is measured in pixels and replaced by the styled attribute when that attribute is
     * present.
     */
    private int roundLayoutRadius = 14;
    private int lastWidth = -1;
    public RoundFrameLayout(Context context) {
        this(context,null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,ResourceTable.Styleable.RoundFrameLayout);
        roundLayoutRadius = typedArray.getDimensionPixelSize(2,roundLayoutRadius);
        // The TypedArray must be recycled once the radius has been read.
        typedArray.recycle();
        init();
    }

    private void init() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33916, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // ViewGroups skip draw() by default, and then the clip in draw would never be applied.
        setWillNotDraw(false);
        roundPath = new Path();
        rectF = new RectF();
    }

    private void setRoundPath(){
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33917, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        roundPath.reset();
        // The same radius is used on both axes, over the current rectF in the view's local
        // coordinates.
        roundPath.addRoundRect(rectF,roundLayoutRadius,roundLayoutRadius, Path.Direction.CW);
    }

    public void setRoundLayoutRadius(int roundLayoutRadius) {
        if(PatchProxy.proxy(new Object[]{new Integer(roundLayoutRadius)}, this, changeQuickRedirect, false, 33918, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.roundLayoutRadius = roundLayoutRadius;
        // This reuses the last rectF, so a radius change takes effect at once without waiting for
        // a new layout.
        setRoundPath();
        // postInvalidate also works when called off the UI thread.
        this.postInvalidate();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if(PatchProxy.proxy(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)}, this, changeQuickRedirect, false, 33919, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onLayout(changed, left, top, right, bottom);
        int width = right-left;
        // Only a change in width or height rebuilds the path. lastWidth starts at -1, so the first layout
        // always builds it.
        if(lastWidth!=width || rectF.height()!=getMeasuredHeight()){
            // The measured size, not the layout bounds, sets the rect, placed at the local origin.
            rectF.set(0,0,getMeasuredWidth(),getMeasuredHeight());
            setRoundPath();
            lastWidth = width;
        }

    }

    @Override
    public void draw(Canvas canvas) {
        if(PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 33920, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clipping before super.draw limits the background, children and foreground alike. For
        // example, with a radius of 0 nothing is clipped.
        if(roundLayoutRadius>0){
            canvas.clipPath(roundPath);
        }
        super.draw(canvas);
    }
}
