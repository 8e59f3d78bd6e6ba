/*
 * A TXCloudVideoView that clips its drawing to a rounded rectangle, with the corner radius
 * supplied by a subclass. init reads the radius once and copies it into all eight corner values.
 * onLayout sizes the rectangle to the measured view and rebuilds the path, and draw clips to that
 * path before the video view draws.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 圆角TXCV
 */
public abstract class AbsRoundTXCloudVideoView extends TXCloudVideoView {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Path roundPath;
    private RectF rectF;
    private float mRoundRadius;
    /**
     * Holds an x radius and a y radius for each of the four corners, the layout Path.addRoundRect
     * takes.
     */
    private float[] radiusArray = {0, 0, 0, 0, 0, 0, 0, 0};

    /**
     * Called from init while this class's constructor runs, before any subclass fields are
     * initialised, so it must not depend on them; the value is read once and later changes have no
     * effect.
     */
    public abstract float getRoundRadius();

    public AbsRoundTXCloudVideoView(Context context) {
        super(context);
        init();
    }

    public AbsRoundTXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29836, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Clearing will-not-draw makes the framework call draw on this container instead of going
        // straight to its children, so the clip below is applied.
        setWillNotDraw(false);
        this.roundPath = new Path();
        this.rectF = new RectF();
        this.mRoundRadius = getRoundRadius();
        for (int i = 0; i < 8; i++) {
            radiusArray[i] = mRoundRadius;
        }
    }

    private void setRoundPath() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29837, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.roundPath.reset();
        this.roundPath.addRoundRect(this.rectF, radiusArray, Path.Direction.CW);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        Object[] args = {new Byte(changed ? (byte) 1 : (byte) 0), new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class intType = Integer.TYPE;
        if (PatchProxy.proxy(args, this, redirect, false, 29838, new Class[]{Boolean.TYPE, intType, intType, intType, intType}, Void.TYPE).isSupported) {
            return;
        }
        super.onLayout(changed, left, top, right, bottom);
        this.rectF.set(0.0f, 0.0f, getMeasuredWidth(), getMeasuredHeight());
        setRoundPath();
    }

    @Override
    public void draw(Canvas canvas) {
        if (!PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 29839, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            // With a radius of 0 no clip is set and the view draws as a plain rectangle.
            if (mRoundRadius > 0.0f) {
                canvas.clipPath(this.roundPath);
            }
            super.draw(canvas);
        }
    }
}
